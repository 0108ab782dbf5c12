package org.welvelix.services.organization;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.welvelix.services.organization.idm.PicketLinkIDMOrganizationServiceImpl;
import org.welvelix.services.organization.idm.PicketLinkIDMService;
import org.welvelix.services.organization.idm.UserDAOImpl;
import org.welvelix.services.organization.idm.UserImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.junit.MockitoJUnitRunner;
import org.picketlink.idm.api.IdentitySession;
import org.picketlink.idm.api.PersistenceManager;
import org.picketlink.idm.api.Transaction;
import org.picketlink.idm.common.exception.IdentityException;

/**
 * Tests around the contract of {@code UserDAOImpl.createUser(User, boolean)} when PLIDM throws
 * {@link IdentityException} (described as a 'Unique constraint violation' here) or when no transaction is active.
 */
@RunWith(MockitoJUnitRunner.class)
public class TestUserDAOImplCreateUser {

  @Mock
  private PicketLinkIDMOrganizationServiceImpl orgService;

  @Mock
  private PicketLinkIDMService idmService;

  @Mock
  private IdentitySession session;

  @Mock
  private PersistenceManager persistenceManager;

  @Mock
  private Transaction transaction;

  /**
   * The insert is refused at save(), so createUser must throw before any attribute is written and
   * must not remove what was already created.
   */
  @Test
  public void testARefusedInsertFailsTheCreationBeforeTheAttributes() throws Exception {
    when(idmService.getIdentitySession()).thenReturn(session);
    when(session.getPersistenceManager()).thenReturn(persistenceManager);
    when(session.getTransaction()).thenReturn(transaction);
    // An active transaction is what lets createUser reach session.save(); the second test sets it
    // to false.
    when(transaction.isActive()).thenReturn(true);

    // Only the exception type matters here; the message text plays no part in the assertions.
    doThrow(new IdentityException("Unique constraint UK_JBID_IO_01 violated")).when(session).save();

    UserDAOImpl userDAO = new UserDAOImpl(orgService, idmService);

    UserImpl user = new UserImpl("jdoe");
    user.setEmail("jdoe@example.com");
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> userDAO.createUser(user, false));
    // The actual message is used as the assertion text, so a failure shows what was really thrown.
    assertTrue(e.getMessage(), e.getMessage().startsWith("Identity operation error"));

    verify(persistenceManager).createUser("jdoe");
    verify(session).save();

    // The organization service is told to recover from the IDM error.
    verify(orgService).recoverFromIDMError();

    // Failure to create --> no attempt to assign user's data
    verify(session, never()).getAttributesManager();

    // Failure to create a user: no cleanup of partial results
    verify(persistenceManager, never()).removeUser(anyString(), anyBoolean());
  }

  /**
   * Without an active transaction nothing is saved, yet creation still goes on to the attributes.
   */
  @Test
  public void testNoActiveTransactionSavesNothingAndGoesOn() throws Exception {
    when(idmService.getIdentitySession()).thenReturn(session);
    when(session.getPersistenceManager()).thenReturn(persistenceManager);
    when(session.getTransaction()).thenReturn(transaction);
    when(transaction.isActive()).thenReturn(false);
    UserDAOImpl userDAO = new UserDAOImpl(orgService, idmService);

    // Any exception is swallowed because only the calls made on the mocks are checked afterwards.
    try {
      userDAO.createUser(new UserImpl("jdoe"), false);
    } catch (Exception e) {
    }

    verify(persistenceManager).createUser("jdoe");
    // No active transaction --> no save
    verify(session, never()).save();
    // Creation goes on with the user's attributes
    verify(session).getAttributesManager();
  }
}
