package org.welvelix.services.indexing.impl;

import org.welvelix.container.PortalContainer;
import org.welvelix.services.indexing.IndexingService;
import org.welvelix.services.scheduler.BaseJob;
import org.welvelix.services.scheduler.JobContext;

/**
 * Scheduled job that delegates to the IndexingServiceImpl registered in the
 * portal container.
 */
public class IndexingJob extends BaseJob {

  /**
   * The cast throws ClassCastException unless the component registered for IndexingService is an
   * IndexingServiceImpl; the lookup repeats on every run.
   */
  @Override
  public void execute(final JobContext context) throws Exception {
    // Get the instance of the Indexing Service Impl.
    IndexingServiceImpl iservice = (IndexingServiceImpl) PortalContainer.getComponent(IndexingService.class);
    
    // Run the indexing service
    iservice.execute();

  }

}
