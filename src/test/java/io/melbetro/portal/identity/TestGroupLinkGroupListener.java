package io.melbetro.portal.identity;

import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import io.melbetro.portal.identity.listener.GroupLinkGroupListener;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.welvelix.component.test.AbstractKernelTest;
import org.welvelix.component.test.ConfigurationUnit;
import org.welvelix.component.test.ConfiguredBy;
import org.welvelix.component.test.ContainerScope;
import org.welvelix.container.ExoContainer;
import org.welvelix.container.ExoContainerContext;
import org.welvelix.services.organization.NestedMembership;
import org.welvelix.services.organization.OrganizationService;
import org.welvelix.services.security.ConversationRegistry;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Loads a real organization service into a running container, so the test reads actual group
 * members instead of mocks.
 */
@ConfiguredBy({
                @ConfigurationUnit(scope = ContainerScope.ROOT, path = "conf/configuration.xml"),
                @ConfigurationUnit(scope = ContainerScope.PORTAL, path = "org/welvelix/services/organization/TestOrganization-configuration.xml")
})
public class TestGroupLinkGroupListener extends AbstractKernelTest {

  private static final String GROUP = "/organization/management/executive-board";

  public void testTheMembersAreReadOnTheContainerOfTheCaller() throws Exception { // NOSONAR
    OrganizationService organizationService =
                                            getContainer().getComponentInstanceOfType(OrganizationService.class);
    ConversationRegistry conversationRegistry = mock(ConversationRegistry.class);
    // The members may be read outside of the caller's thread: the read must
    // still happen on the container of the caller.
    CompletableFuture<ExoContainer> containerOfTheRead = new CompletableFuture<>();
    // Records which container is current on the thread doing the eviction, null if none is set
    // there; the answer runs after Mockito records the call, so the test waits for it.
    doAnswer(invocation -> {
      containerOfTheRead.complete(ExoContainerContext.getCurrentContainerIfPresent());
      return null;
    }).when(conversationRegistry).invalidateUser("root");

    GroupLinkGroupListener listener = new GroupLinkGroupListener();
    ReflectionTestUtils.setField(listener, "conversationRegistry", conversationRegistry);
    ReflectionTestUtils.setField(listener, "organizationService", organizationService);

    // Makes this test's container the caller's current one before the link, so it can be compared
    // with the one seen during the read.
    ExoContainerContext.setCurrentContainer(getContainer());
    listener.linkGroups(NestedMembership.builder().groupId("/organization/management/human-resources").nestedGroupId(GROUP).build());

    // The long timeout leaves room for an asynchronous read against the real service.
    verify(conversationRegistry, timeout(10000)).invalidateUser("root");
    // `assertSame` requires the exact same container instance, not just an equal one.
    assertSame(getContainer(), containerOfTheRead.get(10, TimeUnit.SECONDS));
    listener.shutdown();
  }
}
