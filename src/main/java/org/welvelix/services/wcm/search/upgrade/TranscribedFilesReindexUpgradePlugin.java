/*
 * Finds every node of the transcription type in the collaboration workspace during a product
 * upgrade and passes each one to the indexing service for reindexing. processUpgrade opens a
 * request lifecycle and hands a system session provider down. The provider overload opens the
 * session and always logs it out, whatever the outcome. The session overload checks that the node
 * type exists, runs the query, and passes each node's internal identifier to
 * IndexingService.reindex under the "file" type. The number of nodes handled is returned and
 * logged.
 */
package org.welvelix.services.wcm.search.upgrade;

import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.query.Query;

import org.welvelix.commons.search.index.IndexingService;
import org.welvelix.commons.upgrade.UpgradeProductPlugin;
import org.welvelix.container.PortalContainer;
import org.welvelix.container.component.RequestLifeCycle;
import org.welvelix.container.xml.InitParams;
import org.welvelix.services.jcr.RepositoryService;
import org.welvelix.services.jcr.ext.common.SessionProvider;
import org.welvelix.services.jcr.impl.core.NodeImpl;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;
import org.welvelix.services.wcm.utils.WCMCoreUtils;

public class TranscribedFilesReindexUpgradePlugin extends UpgradeProductPlugin {

  public static final String TRANSCRIBED_FILES_QUERY = "SELECT * FROM exo:transcription";

  private static final Log LOG = ExoLogger.getLogger(TranscribedFilesReindexUpgradePlugin.class);

  private static final String WORKSPACE = "collaboration";

  private final RepositoryService repositoryService;

  private final IndexingService indexingService;

  public TranscribedFilesReindexUpgradePlugin(InitParams initParams,
                                              RepositoryService repositoryService,
                                              IndexingService indexingService) {
    super(initParams);
    this.repositoryService = repositoryService;
    this.indexingService = indexingService;
  }

  @Override
  public void processUpgrade(String oldVersion, String newVersion) {
    // The lifecycle begins before the session is taken and ends in finally, so it is closed even
    // when the reindex throws.
    RequestLifeCycle.begin(PortalContainer.getInstance());
    try {
      reindexTranscribedFiles(WCMCoreUtils.getSystemSessionProvider());
    } finally {
      RequestLifeCycle.end();
    }
  }

  int reindexTranscribedFiles(SessionProvider sessionProvider) {
    Session session = null;
    try {
      // If getSession throws, session stays null and the finally block skips logout.
      session = sessionProvider.getSession(WORKSPACE, repositoryService.getCurrentRepository());
      int count = reindexTranscribedFiles(session);
      LOG.info("Queued the reindex of {} transcribed files", count);
      return count;
    } catch (RepositoryException e) {
      // Checked repository errors are wrapped in an unchecked exception because processUpgrade
      // declares none.
      throw new IllegalStateException("Error while queuing the reindex of transcribed files", e);
    } finally {
      if (session != null) {
        session.logout();
      }
    }
  }

  int reindexTranscribedFiles(Session session) throws RepositoryException {
    try {
      // Probing the type first returns 0 when it is undefined, so the query never runs against an
      // unknown type.
      session.getWorkspace().getNodeTypeManager().getNodeType("exo:transcription");
    } catch (NoSuchNodeTypeException e) {
      LOG.info("Node type {} is not defined, no transcribed file to reindex", "exo:transcription");
      return 0;
    }

    Query query = session.getWorkspace()
                         .getQueryManager()
                         .createQuery(TRANSCRIBED_FILES_QUERY, "sql");
    NodeIterator nodes = query.execute().getNodes();
    int count = 0;
    while (nodes.hasNext()) {
      // The cast to NodeImpl gives access to getInternalIdentifier. The count rises once per node,
      // so three results return 3.
      NodeImpl node = (NodeImpl) nodes.nextNode();
      indexingService.reindex("file", node.getInternalIdentifier());
      count++;
    }
    return count;
  }
}
