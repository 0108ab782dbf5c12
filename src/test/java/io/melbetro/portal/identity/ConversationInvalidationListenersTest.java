package io.melbetro.portal.identity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.lenient;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import io.melbetro.portal.identity.listener.GroupLinkGroupListener;
import io.melbetro.portal.identity.listener.UserConversationInvalidationListener;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.welvelix.services.organization.OrganizationService;
import org.welvelix.services.organization.User;
import org.welvelix.services.organization.UserHandler;
import org.welvelix.services.organization.idm.PicketLinkIDMOrganizationServiceImpl;
import org.welvelix.services.security.ConversationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.MockitoJUnitRunner;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The wiring of {@link UserConversationInvalidationListener} against an actual
 * organization service: deleting or disabling an organization user must evict
 * the user's conversation, the commit on a PicketLink backed service must not
 * evict it before the data is committed, and the listener has to be picked up
 * by the platform at startup.
 */
@RunWith(MockitoJUnitRunner.class)
public class ConversationInvalidationListenersTest {

  /**
   * The packages the platform scans to register Spring components at startup:
   * a component is only part of the portal when it lives under one of them.
   */
  private static final List<String> PORTAL_SCANNED_PACKAGES = List.of("io.melbetro.portal.", //
                                                                      "io.melbetro.web.security.");

  /**
   * Strict runner: a stub that a test never uses fails that test, which is why `user(...)` stubs
   * `isEnabled` leniently.
   */
  @Mock
  private ConversationRegistry      conversationRegistry;

  @Mock
  private OrganizationService       organizationService;

  /**
   * Gets the two mocks above; tests that need a PicketLink backed service build their own listener
   * with `listenerOn` instead.
   */
  @InjectMocks
  private UserConversationInvalidationListener userListener;

  @Test
  public void testADisabledUserLosesItsConversations() { // NOSONAR
    userListener.postSetEnabled(user(false));
    verify(conversationRegistry).invalidateUser("john");
  }

  @Test
  public void testAnEnabledUserKeepsItsConversations() { // NOSONAR
    userListener.postSetEnabled(user(true));
    // Only the disabled case may evict: enabling must leave the registry untouched.
    verify(conversationRegistry, never()).invalidateUser("john");
  }

  @Test
  public void testADeletedUserLosesItsConversations() { // NOSONAR
    userListener.postDelete(user(true));
    verify(conversationRegistry).invalidateUser("john");
  }

  @Test
  public void testTheCommitActionInvalidatesTheUserOnAnIdmOrganizationService() { // NOSONAR
    PicketLinkIDMOrganizationServiceImpl idmOrganizationService =
                                                               mock(PicketLinkIDMOrganizationServiceImpl.class);
    // Built by hand because `@InjectMocks` would wire the plain `organizationService` mock, not
    // this PicketLink one.
    UserConversationInvalidationListener listener = listenerOn(idmOrganizationService);

    listener.postDelete(user(true));

    ArgumentCaptor<Runnable> commitAction = ArgumentCaptor.forClass(Runnable.class);
    verify(idmOrganizationService).runNowAndAfterTransaction(commitAction.capture());
    // Nothing is evicted during `postDelete` itself: the eviction lives only in the action handed
    // to `runNowAndAfterTransaction`.
    verify(conversationRegistry, never()).invalidateUser("john");

    // Running the captured action is the only thing that evicts the user here.
    commitAction.getValue().run();
    verify(conversationRegistry).invalidateUser("john");
  }

  @Test
  public void testTheListenerRegistersItselfAtStartup() throws Exception { // NOSONAR
    UserHandler userHandler = mock(UserHandler.class);
    when(organizationService.getUserHandler()).thenReturn(userHandler);

    userListener.setup();

    verify(userHandler).addUserEventListener(userListener);
    // The call above only shows what `setup` does; this checks it carries `@PostConstruct`, so the
    // container calls it at startup without anyone invoking it.
    assertNotNull(UserConversationInvalidationListener.class.getMethod("setup").getAnnotation(PostConstruct.class));
  }

  @Test
  public void testEveryComponentOfTheModuleIsUnderAPackageThePlatformLoads() { // NOSONAR
    // Cannot instantiate the Spring context of a whole platform in a unit
    // test, but the module's own classpath tells us which Spring components are
    // loaded: only the ones of this module, to not hit the other modules'.
    ClassPathScanningCandidateComponentProvider scanner =
                                                        new ClassPathScanningCandidateComponentProvider(false);
    scanner.addIncludeFilter(new AnnotationTypeFilter(Component.class));
    // Root of the directory or jar holding this module's classes; candidates are kept only when
    // their class file lies under it.
    String moduleClasses = UserConversationInvalidationListener.class.getProtectionDomain()
                                                                     .getCodeSource()
                                                                     .getLocation()
                                                                     .toString();

    // Scanning the whole `io.melbetro` prefix also finds other modules' components on the test
    // classpath; the location filter drops them.
    List<String> moduleComponents = scanner.findCandidateComponents("io.melbetro")
                                           .stream()
                                           .filter(bean -> resourceUrl(bean).startsWith(moduleClasses))
                                           .map(BeanDefinition::getBeanClassName)
                                           .toList();
    assertTrue(moduleComponents.contains(UserConversationInvalidationListener.class.getName()));
    // The identity plumbing of the module rides on the same component scan.
    assertTrue(moduleComponents.contains(GroupLinkGroupListener.class.getName()));
    for (String component : moduleComponents) {
      // The component name is the failure message, so a misplaced class is named in the report.
      assertTrue(component, PORTAL_SCANNED_PACKAGES.stream().anyMatch(component::startsWith));
    }
  }

  private static String resourceUrl(BeanDefinition bean) {
    try {
      // Scanned candidates are `AbstractBeanDefinition` subclasses; the cast is needed because
      // `BeanDefinition` has no `getResource`.
      return ((AbstractBeanDefinition) bean).getResource().getURL().toString();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private UserConversationInvalidationListener listenerOn(OrganizationService service) {
    UserConversationInvalidationListener listener = new UserConversationInvalidationListener();
    // The names must match the listener's field names; `setField` fails if a field is renamed.
    ReflectionTestUtils.setField(listener, "conversationRegistry", conversationRegistry);
    ReflectionTestUtils.setField(listener, "organizationService", service);
    return listener;
  }

  private User user(boolean enabled) {
    User user = mock(User.class);
    when(user.getUserName()).thenReturn("john");
    // Lenient because not every test reads the enabled flag; only the user name is required to be
    // read.
    lenient().when(user.isEnabled()).thenReturn(enabled);
    return user;
  }

}
