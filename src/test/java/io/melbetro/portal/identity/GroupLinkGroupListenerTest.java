/*
 * Tests that linking or unlinking a group through GroupLinkGroupListener evicts the conversations
 * of the affected members from a mocked ConversationRegistry. stubMembers backs a mocked
 * OrganizationService with GROUP_ID, whose member is john and whose manager is mary, and the
 * listener reads them through the group and membership handlers. Verifications wait with timeout
 * or after because the invalidation may arrive on another thread. On a PicketLink backed service,
 * the Runnable handed to runNowAndAfterTransaction is captured and run by hand, since the mock
 * never runs it.
 */
package io.melbetro.portal.identity;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.after;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.lenient;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import io.melbetro.portal.identity.listener.GroupLinkGroupListener;

import java.lang.reflect.Field;
import java.util.Set;

import org.welvelix.commons.utils.ListAccess;
import org.welvelix.container.component.ComponentRequestLifecycle;
import org.welvelix.services.organization.Group;
import org.welvelix.services.organization.GroupHandler;
import org.welvelix.services.organization.Membership;
import org.welvelix.services.organization.MembershipHandler;
import org.welvelix.services.organization.NestedMembership;
import org.welvelix.services.organization.OrganizationService;
import org.welvelix.services.organization.idm.PicketLinkIDMOrganizationServiceImpl;
import org.welvelix.services.security.ConversationRegistry;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.MockitoJUnitRunner;

/**
 * GroupLinkGroupListenerTest tests the invalidation of the conversations of
 * the members of a group when a group link is created or removed.
 */
@RunWith(MockitoJUnitRunner.Silent.class)
public class GroupLinkGroupListenerTest {

  /**
   * Every stub that stubMembers builds answers for this group ID only.
   */
  private static final String    GROUP_ID = "/organization/management/executive-board";

  @Mock
  private ConversationRegistry    conversationRegistry;

  /**
   * The extra interface lets testTheMembersAreReadInARequestOfTheirOwn cast this mock to
   * ComponentRequestLifecycle and check the calls to startRequest and endRequest.
   */
  @Mock(extraInterfaces = ComponentRequestLifecycle.class)
  private OrganizationService     organizationService;

  /**
   * Kept from setUp so that tests can add nested memberships and more groups to the same handler
   * the listener reads.
   */
  private GroupHandler             groupHandler;

  /**
   * Mockito injects conversationRegistry and the plain organizationService mock here, so the
   * PicketLink tests build their own listener.
   */
  @InjectMocks
  private GroupLinkGroupListener  listener;

  @Before
  public void setUp() throws Exception {
    // This runs after the runner has created the mocks, so organizationService is already a mock
    // that can be stubbed.
    groupHandler = stubMembers(organizationService);
  }

  @Test
  public void testALinkInvalidatesTheMembersAgainAfterTheCommit() throws Exception { // NOSONAR
    // On a PicketLink backed service, the members are invalidated by the
    // action run after the transaction commit.
    PicketLinkIDMOrganizationServiceImpl idmOrganizationService =
                                                                mock(PicketLinkIDMOrganizationServiceImpl.class);
    // The PicketLink mock is a separate service, so it needs its own group and membership stubs.
    stubMembers(idmOrganizationService);
    GroupLinkGroupListener idmListener = new GroupLinkGroupListener();
    // The fields are set by declared name, so renaming them in the listener breaks these tests.
    setField(idmListener, "organizationService", idmOrganizationService);
    setField(idmListener, "conversationRegistry", conversationRegistry);

    idmListener.linkGroups(NestedMembership.builder()
                                           .nestedGroupId(GROUP_ID)
                                           .nestedMembershipType("member")
                                           .build());

    ArgumentCaptor<Runnable> readsAfterCommit = ArgumentCaptor.forClass(Runnable.class);
    // Plain verify also checks that the action was handed over exactly once; the mock does not run
    // it, so the test runs it on the next line.
    verify(idmOrganizationService).runNowAndAfterTransaction(readsAfterCommit.capture());
    readsAfterCommit.getValue().run();
    // The timeout allows the eviction that the captured action starts to finish on another thread.
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
  }

  @Test
  public void testAnUnlinkInvalidatesTheMembersAgainAfterTheCommit() throws Exception { // NOSONAR
    // On a PicketLink backed service, the members are invalidated by the
    // action run after the transaction commit.
    PicketLinkIDMOrganizationServiceImpl idmOrganizationService =
                                                                mock(PicketLinkIDMOrganizationServiceImpl.class);
    stubMembers(idmOrganizationService);
    GroupLinkGroupListener idmListener = new GroupLinkGroupListener();
    setField(idmListener, "organizationService", idmOrganizationService);
    setField(idmListener, "conversationRegistry", conversationRegistry);

    idmListener.unlinkGroups(NestedMembership.builder()
                                             .nestedGroupId(GROUP_ID)
                                             .nestedMembershipType("member")
                                             .build());

    ArgumentCaptor<Runnable> readsAfterCommit = ArgumentCaptor.forClass(Runnable.class);
    verify(idmOrganizationService).runNowAndAfterTransaction(readsAfterCommit.capture());
    readsAfterCommit.getValue().run();
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
  }

  @Test
  public void testAMembersLinkInvalidatesTheMembersOfThatType() throws Exception { // NOSONAR
    // A link only invalidates the users of the linked memberships: the members
    // of another type must keep their conversation.
    listener.linkGroups(NestedMembership.builder()
                                        .nestedGroupId(GROUP_ID)
                                        .nestedMembershipType("member")
                                        .build());

    // john is a "member", so a "member" link reaches him.
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
    // mary is a "manager" of the group, so a "member" link must not touch her, even later.
    verify(conversationRegistry, after(300).never()).invalidateUser("mary");
  }

  @Test
  public void testAnUnlinkOfAllTypesInvalidatesEveryMember() throws Exception { // NOSONAR
    // The "*" type matches every membership type, so both john ("member") and mary ("manager") are
    // expected to be evicted.
    listener.unlinkGroups(NestedMembership.builder()
                                          .nestedGroupId(GROUP_ID)
                                          .nestedMembershipType("*")
                                          .build());
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
    verify(conversationRegistry, timeout(1000)).invalidateUser("mary");
  }

  @Test
  public void testTheMembersOfTheGroupsLinkedIntoItAreInvalidatedToo() throws Exception { // NOSONAR
    // The members of the linked group gain the membership of the parent's one:
    // so do the ones of the groups linked into the linked group itself, this
    // impact ends only when no group is linked into another anymore.
    String groupA = GROUP_ID + "/assistants";
    // This builds the chain GROUP_ID, groupA, groupB; the second entry for groupA points back to
    // GROUP_ID and forms a cycle that the traversal has to stop on.
    String groupB = groupA + "/interns";
    when(groupHandler.getNestedMemberships(GROUP_ID))
                                                     .thenReturn(Set.of(NestedMembership.builder()
                                                                                        .groupId(GROUP_ID)
                                                                                        .nestedGroupId(groupA)
                                                                                        .build()));
    when(groupHandler.getNestedMemberships(groupA))
                                                   .thenReturn(Set.of(NestedMembership.builder()
                                                                                      .groupId(groupA)
                                                                                      .nestedGroupId(groupB)
                                                                                      .build(),
                                                                      // The link recording the outer
                                                                      // one still exists when the
                                                                      // members of the group gaining
                                                                      // it are read: it must not
                                                                      // loop.
                                                                      NestedMembership.builder()
                                                                                      .groupId(groupA)
                                                                                      .nestedGroupId(GROUP_ID)
                                                                                      .build()));
    // groupA gets carl and groupB gets ines, each as a "manager". The test expects both to be
    // evicted while mary, a "manager" of GROUP_ID, is not, so the type filter applies only to the
    // direct members of the linked group.
    for (String[] groupAndUser : new String[][] {{ groupA, "carl" }, { groupB, "ines" } }) {
      Group linked = mock(Group.class);
      when(linked.getId()).thenReturn(groupAndUser[0]);
      when(groupHandler.findGroupById(groupAndUser[0])).thenReturn(linked);
      @SuppressWarnings("unchecked")
      ListAccess<Membership> memberships = mock(ListAccess.class);
      // getMembershipHandler returns the membership handler mock from setUp, so this adds a stub
      // to it; the lookup matches only this Group mock instance.
      when(organizationService.getMembershipHandler().findAllMembershipsByGroup(linked)).thenReturn(memberships);
      Membership member = membership(groupAndUser[1], "manager");
      when(memberships.getSize()).thenReturn(1);
      // Only the range from offset 0 for the stubbed size is answered, so the listener has to load
      // the whole list in one call starting at 0.
      when(memberships.load(0, 1)).thenReturn(new Membership[] { member });
    }

    listener.linkGroups(NestedMembership.builder()
                                        .nestedGroupId(GROUP_ID)
                                        .nestedMembershipType("member")
                                        .build());

    verify(conversationRegistry, timeout(1000)).invalidateUser("carl");
    verify(conversationRegistry, timeout(1000)).invalidateUser("ines");
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
    verify(conversationRegistry, after(300).never()).invalidateUser("mary");
  }

  @Test
  public void testAnUnknownGroupInvalidatesNobody() throws Exception { // NOSONAR
    // findGroupById is not stubbed for "/unknown" and returns null, so nobody may be evicted
    // during the 300 ms wait.
    listener.linkGroups(NestedMembership.builder()
                                        .nestedGroupId("/unknown")
                                        .nestedMembershipType("member")
                                        .build());
    verify(conversationRegistry, after(300).never()).invalidateUser(anyString());
  }

  @Test
  public void testTheMembersAreReadInARequestOfTheirOwn() throws Exception { // NOSONAR
    // The members are read between the start and the end of a request of the
    // organization service.
    listener.linkGroups(NestedMembership.builder()
                                        .nestedGroupId(GROUP_ID)
                                        .nestedMembershipType("member")
                                        .build());

    // Waiting for john's eviction first ensures that the reads are finished before their order is
    // checked.
    verify(conversationRegistry, timeout(1000)).invalidateUser("john");
    ComponentRequestLifecycle lifecycle = (ComponentRequestLifecycle) organizationService;
    // One InOrder across both mocks checks that the group lookup happens between startRequest and
    // endRequest.
    InOrder order = inOrder(lifecycle, groupHandler);
    order.verify(lifecycle).startRequest(any());
    order.verify(groupHandler).findGroupById(GROUP_ID);
    order.verify(lifecycle).endRequest(any());
  }

  /**
   * This is used for both the plain mock and the PicketLink mock; it returns the group handler so
   * that callers can add more stubs.
   */
  private GroupHandler stubMembers(OrganizationService service) throws Exception { // NOSONAR
    // Stubs the group GROUP_ID with the member john and the manager mary.
    Group group = mock(Group.class);
    GroupHandler handler = mock(GroupHandler.class);
    when(service.getGroupHandler()).thenReturn(handler);
    when(group.getId()).thenReturn(GROUP_ID);
    // Only GROUP_ID resolves to a group; any other ID returns null.
    when(handler.findGroupById(GROUP_ID)).thenReturn(group);
    MembershipHandler membershipHandler = mock(MembershipHandler.class);
    when(service.getMembershipHandler()).thenReturn(membershipHandler);
    @SuppressWarnings("unchecked")
    ListAccess<Membership> memberships = mock(ListAccess.class);
    // The memberships are matched on this exact Group mock, so the listener has to pass on the
    // group it looked up.
    when(membershipHandler.findAllMembershipsByGroup(group)).thenReturn(memberships);
    Membership john = membership("john", "member");
    Membership mary = membership("mary", "manager");
    // The size and the loaded range agree (2, and 0 to 2) so that a full read returns both
    // memberships.
    when(memberships.getSize()).thenReturn(2);
    when(memberships.load(0, 2)).thenReturn(new Membership[] { john, mary });
    return handler;
  }

  private void setField(Object target, String field, Object value) throws Exception {
    // getDeclaredField searches only GroupLinkGroupListener itself, so a field inherited from a
    // superclass would throw NoSuchFieldException.
    Field f = GroupLinkGroupListener.class.getDeclaredField(field);
    f.setAccessible(true);
    f.set(target, value);
  }

  private Membership membership(String userName, String membershipType) {
    Membership membership = mock(Membership.class);
    // These stubs are lenient because some tests read only the user name or only the type.
    lenient().when(membership.getUserName()).thenReturn(userName);
    lenient().when(membership.getMembershipType()).thenReturn(membershipType);
    return membership;
  }
}
