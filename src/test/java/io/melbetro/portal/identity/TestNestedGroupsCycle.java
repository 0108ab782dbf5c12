/*
 * Kernel-container tests check that nested-group traversal in the organization service's group and
 * membership DAOs stops on cycles and logs one warning. They also check that every path through an
 * acyclic diamond is kept. setUp fetches the service and its two DAOs. Each test then creates
 * links through linkGroups, or writes them straight into group attributes through the private
 * updateMembershipAttributes method. Flags and the diamondLinks list record what was stored, so
 * tearDown can undo it in reverse. The private traversal methods are reached by reflection, and
 * each DAO's log field is swapped for a Mockito mock so warnings can be counted.
 */
package io.melbetro.portal.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.welvelix.component.test.AbstractKernelTest;
import org.welvelix.component.test.ConfigurationUnit;
import org.welvelix.component.test.ConfiguredBy;
import org.welvelix.component.test.ContainerScope;
import org.welvelix.services.log.Log;
import org.welvelix.services.organization.Membership;
import org.welvelix.services.organization.NestedMembership;
import org.welvelix.services.organization.OrganizationService;
import org.welvelix.services.organization.idm.AbstractDAOImpl;
import org.welvelix.services.organization.idm.GroupDAOImpl;
import org.welvelix.services.organization.idm.MembershipDAOImpl;
import org.welvelix.services.organization.idm.MembershipImpl;
import org.welvelix.services.organization.idm.PicketLinkIDMOrganizationServiceImpl;
import org.mockito.ArgumentMatchers;
import org.mockito.Mockito;

/**
 * The root container and the portal container each load their own configuration file, and together
 * these provide the OrganizationService looked up in setUp.
 */
@ConfiguredBy({
    @ConfigurationUnit(scope = ContainerScope.ROOT, path = "conf/configuration.xml"),
    @ConfigurationUnit(scope = ContainerScope.PORTAL,
                       path = "org/welvelix/services/organization/TestOrganization-configuration.xml") })
public class TestNestedGroupsCycle extends AbstractKernelTest {

  // Same path as DIAMOND_B, so links left behind by one test would leak into another; tearDown
  // prevents this.
  private static final String                            GROUP_A          =
                                                                 "/organization/management/human-resources";

  private static final String                            GROUP_B          =
                                                                 "/organization/management/executive-board";

  // Not linked to either cycle group, so a lookup for it as a parent of GROUP_A can only end by
  // walking the whole cycle.
  private static final String                            GROUP_OUTSIDE    =
                                                                       "/outside/the-cycle";

  // The diamond and typed constants reuse the paths of the cycle groups and of each other, for
  // example DIAMOND_D equals GROUP_B and TYPED_Z equals DIAMOND_C.
  private static final String                            DIAMOND_A        = "/organization/operations";

  private static final String                            DIAMOND_B        =
                                                                   "/organization/management/human-resources";

  private static final String                            DIAMOND_C        = "/organization/management";

  private static final String                            DIAMOND_D        =
                                                                   "/organization/management/executive-board";

  private static final String                            DIAMOND_E        =
                                                                   "/organization/communication";

  private static final String                            TYPED_X          =
                                                                   "/organization/communication";

  private static final String                            TYPED_Y          = "/organization/operations";

  private static final String                            TYPED_Z          =
                                                                   "/organization/management";

  private PicketLinkIDMOrganizationServiceImpl           service;

  private MembershipDAOImpl                              membershipDAO;

  private GroupDAOImpl                                   groupDAO;

  // Set only after the reverse link A in B has been written by reflection; tearDown then
  // overwrites those attributes with empty sets.
  private boolean                                        storedCycle;

  // Set only after linkBInA succeeds, telling tearDown to unlink B from A.
  private boolean                                        storedLink;

  // Set after the Y-in-X link that closes the typed cycle has been written, so tearDown clears
  // those attributes.
  private boolean                                        typedCycleStored;

  // Holds every link made by linkDiamond and linkTyped, in creation order, so tearDown can unlink
  // them newest first.
  private final List<NestedMembership>                   diamondLinks     = new ArrayList<>();

  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // The casts need the configured container to register the PicketLink implementation and its
    // DAO handlers; any other implementation makes setUp fail with a ClassCastException.
    service = (PicketLinkIDMOrganizationServiceImpl) getContainer().getComponentInstanceOfType(OrganizationService.class);
    membershipDAO = (MembershipDAOImpl) service.getMembershipHandler();
    groupDAO = (GroupDAOImpl) service.getGroupHandler();
  }

  @Override
  protected void tearDown() throws Exception {
    // Cleanup undoes the steps in reverse order: attributes written by reflection are cleared
    // before the links made earlier are removed. The finally block lets the container shut down
    // even if a cleanup call throws.
    try {
      if (typedCycleStored) {
        // Writing empty sets for the same enclosing and nested pair used when closing the cycle
        // replaces the stored Y-in-X attributes.
        storeLinks(TYPED_X, TYPED_Y, Collections.emptySet(), Collections.emptySet());
      }
      // Walks the list backwards, so the last link created is removed first.
      for (int index = diamondLinks.size() - 1; index >= 0; index--) {
        groupDAO.unlinkGroups(diamondLinks.get(index));
      }
      if (storedCycle) {
        storeLinks(GROUP_B, GROUP_A, Collections.emptySet(), Collections.emptySet());
      }
      if (storedLink) {
        groupDAO.unlinkGroups(NestedMembership.builder()
                                              .groupId(GROUP_A)
                                              .nestedGroupId(GROUP_B)
                                              .build());
      }
    } finally {
      super.tearDown();
    }
  }

  /**
   * The inherited memberships traversal must terminate on a cycle, log a warning once and still return the groups of the cycle
   */
  public void testInheritedMembershipsStopOnCycle() throws Exception {
    // B is nested in A, then A is written as nested in B, so a walk upward from B reaches A and
    // then B again.
    storeCycleAInBAndBInA();
    Log log = replaceLog(membershipDAO);

    // Starts from a "member" membership of user root in GROUP_B, so A is reached through the
    // B-in-A link and B again through the A-in-B link.
    Set<MembershipImpl> memberships = inheritedMemberships(new MembershipImpl("member", "root", GROUP_B, false));

    assertTrue(groupIds(memberships).containsAll(Set.of(GROUP_A, GROUP_B)));
    // Exactly one warning is expected, carrying the user, the start group and the set of groups
    // found on the cycle.
    Mockito.verify(log, Mockito.times(1))
           .warn(ArgumentMatchers.contains("cycle"),
                 ArgumentMatchers.eq("root"),
                 ArgumentMatchers.eq(GROUP_B),
                 ArgumentMatchers.eq(Set.of(GROUP_A, GROUP_B)));

    // The public lookup must also return both cycle groups, so the stored cycle does not hide or
    // break the user's memberships.
    Collection<Membership> storedMemberships = membershipDAO.findMembershipsByUser("root", true);
    assertTrue(storedMemberships.stream().anyMatch(m -> m.getGroupId().equals(GROUP_A)));
    assertTrue(storedMemberships.stream().anyMatch(m -> m.getGroupId().equals(GROUP_B)));
  }

  /**
   * A membership on a group that does not exist yields no inherited membership
   */
  public void testInheritedMembershipsSkipMissingGroup() throws Exception {
    // A group id with no stored group must yield an empty set, not an exception.
    Set<MembershipImpl> memberships = inheritedMemberships(new MembershipImpl("member", "root", "/does/not/exist", false));

    assertTrue(memberships.isEmpty());
  }

  /**
   * isNestedIn must terminate on a cycle and log a warning once
   */
  public void testIsNestedInStopsOnCycle() throws Exception {
    storeCycleAInBAndBInA();
    Log log = replaceLog(groupDAO);

    // GROUP_OUTSIDE is never a parent, so the walk goes A to B to A and must stop there, return
    // false and warn once.
    assertFalse(isNestedIn(GROUP_OUTSIDE, GROUP_A));
    Mockito.verify(log, Mockito.times(1))
           .warn(ArgumentMatchers.contains("cycle"),
                 ArgumentMatchers.eq(GROUP_OUTSIDE),
                 ArgumentMatchers.eq(GROUP_A),
                 ArgumentMatchers.eq(Set.of(GROUP_A, GROUP_B)));
  }

  /**
   * Groups that are part of a cycle are still found as nested in each other
   */
  public void testIsNestedInStillFindsGroupOnCycle() throws Exception {
    storeCycleAInBAndBInA();

    // With both links stored, each group is found as a parent of the other.
    assertTrue(isNestedIn(GROUP_B, GROUP_A));
    assertTrue(isNestedIn(GROUP_A, GROUP_B));
  }

  /**
   * No warning is logged on acyclic nesting
   */
  public void testNoWarningOnAcyclicNesting() throws Exception {
    // Both logs are replaced before linking, so a warning raised while the link is created would
    // also fail the check.
    Log membershipLog = replaceLog(membershipDAO);
    Log groupLog = replaceLog(groupDAO);
    linkBInA();

    assertTrue(isNestedIn(GROUP_B, GROUP_A));
    // Only B in A exists, so the reverse question must be false.
    assertFalse(isNestedIn(GROUP_A, GROUP_B));
    assertTrue(groupIds(inheritedMemberships(new MembershipImpl("member", "root", GROUP_B, false))).contains(GROUP_A));

    // times(0) checks that warn was never called, and the Object[] cast matches the varargs
    // overload with any arguments.
    Mockito.verify(membershipLog, Mockito.times(0))
           .warn(ArgumentMatchers.anyString(), (Object[]) ArgumentMatchers.any());
    Mockito.verify(groupLog, Mockito.times(0))
           .warn(ArgumentMatchers.anyString(), (Object[]) ArgumentMatchers.any());
  }

  /**
   * Every redundant path of an acyclic diamond must be traversed, without any warning.
   * Diamond: D in B and in C (executive-board belongs to both human-resources and management), B and C both in A (operations),
   * A in E (communication).
   */
  public void testDiamondKeepsEveryPathOnAcyclicNesting() throws Exception {
    Log log = replaceLog(membershipDAO);
    // D nested in B
    linkDiamond(DIAMOND_B, DIAMOND_D, "~");
    // D nested in C as manager
    linkDiamond(DIAMOND_C, DIAMOND_D, "manager");
    // B and C both nested in A
    linkDiamond(DIAMOND_A, DIAMOND_B, "~");
    // After this call A has two incoming paths from D: one through B, one through C.
    linkDiamond(DIAMOND_A, DIAMOND_C, "~");
    // A nested in E
    linkDiamond(DIAMOND_E, DIAMOND_A, "~");

    // Traced: root is a member of D. The "~" link gives member of B, then member of A, then member
    // of E. The "manager" link gives manager of C, then manager of A, then manager of E. The
    // assertions expect all four, which shows a "~" link keeps the incoming type.
    Set<MembershipImpl> memberships = inheritedMemberships(new MembershipImpl("member", "root", DIAMOND_D, false));

    assertTrue(hasMembership(memberships, DIAMOND_A, "member"));
    // The path through C must not be lost
    assertTrue(hasMembership(memberships, DIAMOND_A, "manager"));
    assertTrue(hasMembership(memberships, DIAMOND_E, "member"));
    assertTrue(hasMembership(memberships, DIAMOND_E, "manager"));
    Mockito.verify(log, Mockito.times(0))
           .warn(ArgumentMatchers.anyString(), (Object[]) ArgumentMatchers.any());
  }

  /**
   * On a cycle made of links of different membership types, the traversal must still follow the links that another
   * membership type passes through.
   */
  public void testInheritedMembershipsFollowLinksOnlyAnotherTypePasses() throws Exception {
    // TYPED_X nested in TYPED_Y: members of TYPED_X become managers of TYPED_Y
    linkTyped(TYPED_Y, TYPED_X, "member", "manager");
    // TYPED_X nested in TYPED_Z: managers of TYPED_X become managers of TYPED_Z
    linkTyped(TYPED_Z, TYPED_X, "manager", "manager");
    // TYPED_Y nested in TYPED_X with any membership type kept, closing the cycle
    NestedMembership yInX = NestedMembership.builder()
                                            .groupId(TYPED_X)
                                            .nestedGroupId(TYPED_Y)
                                            .nestedMembershipType("*")
                                            .membershipType("~")
                                            .build();
    // Writes Y nested in X straight into the attributes, closing the cycle X to Y to X. Both sets
    // are HashSet copies because Set.of returns an immutable set.
    storeLinks(TYPED_X, TYPED_Y, new HashSet<>(Set.of(yInX)), new HashSet<>(Set.of(yInX)));
    typedCycleStored = true;
    // Traced: member of X becomes manager of Y. The "*" link then makes root a manager of X, and
    // the manager-to-manager link makes root a manager of Z. A walk that skipped X on its second
    // visit, ignoring the new type, would never reach Z.
    Set<MembershipImpl> memberships = inheritedMemberships(new MembershipImpl("member", "root", TYPED_X, false));

    // without following the link back to TYPED_X as manager, the path to TYPED_Z is lost
    assertTrue(hasMembership(memberships, TYPED_Y, "manager"));
    assertTrue(hasMembership(memberships, TYPED_X, "manager"));
    assertTrue(hasMembership(memberships, TYPED_Z, "manager"));
  }

  // Like linkDiamond, but also sets the type a member must hold in the nested group for the link
  // to apply. Every link is recorded for tearDown.
  private void linkTyped(String groupId, String nestedGroupId, String nestedMembershipType, String membershipType) throws Exception {
    NestedMembership link = NestedMembership.builder()
                                            .groupId(groupId)
                                            .nestedGroupId(nestedGroupId)
                                            .nestedMembershipType(nestedMembershipType)
                                            .membershipType(membershipType)
                                            .build();
    groupDAO.linkGroups(link);
    diamondLinks.add(link);
  }

  // A match needs both the group id and the membership type, since the diamond and typed tests
  // expect several types on the same group.
  private boolean hasMembership(Set<MembershipImpl> memberships, String groupId, String membershipType) {
    return memberships.stream()
                      .anyMatch(m -> m.getGroupId().equals(groupId) && m.getMembershipType().equals(membershipType));
  }

  private void linkDiamond(String groupId, String nestedGroupId, String membershipType) throws Exception {
    NestedMembership link = NestedMembership.builder()
                                            .groupId(groupId)
                                            .nestedGroupId(nestedGroupId)
                                            .membershipType(membershipType)
                                            .build();
    groupDAO.linkGroups(link);
    diamondLinks.add(link);
  }

  private void linkBInA() throws Exception {
    // Builds the link from the two group ids alone, leaving the membership types at the builder
    // defaults.
    groupDAO.linkGroups(NestedMembership.builder()
                                        .groupId(GROUP_A)
                                        .nestedGroupId(GROUP_B)
                                        .build());
    // Set only after linkGroups returns, so a failed link is never unlinked.
    storedLink = true;
  }

  /**
   * Links B in A, then stores the link A in B directly through the group attributes, which closes a cycle
   */
  private void storeCycleAInBAndBInA() throws Exception {
    linkBInA();
    NestedMembership aInB = NestedMembership.builder()
                                            .groupId(GROUP_B)
                                            .nestedGroupId(GROUP_A)
                                            .nestedMembershipType("*")
                                            .membershipType("~")
                                            .build();
    storeLinks(GROUP_B, GROUP_A, new HashSet<>(Set.of(aInB)), new HashSet<>(Set.of(aInB)));
    storedCycle = true;
  }

  private void storeLinks(String enclosingGroupId,
                          String nestedGroupId,
                          Set<NestedMembership> nestedMemberships,
                          Set<NestedMembership> enclosingMemberships) throws Exception {
    // The lookup fails with NoSuchMethodException if the private method's name or parameter list
    // changes.
    Method method = GroupDAOImpl.class.getDeclaredMethod("updateMembershipAttributes",
                                                         String.class,
                                                         String.class,
                                                         Set.class,
                                                         Set.class);
    method.setAccessible(true);
    try {
      // The first set is passed as the nested memberships and the second as the enclosing ones. An
      // exception thrown inside arrives wrapped in an InvocationTargetException.
      method.invoke(groupDAO, enclosingGroupId, nestedGroupId, nestedMemberships, enclosingMemberships);
    } finally {
      // Persist the attributes updated through reflection
      service.flush();
    }
  }

  @SuppressWarnings("unchecked")
  private Set<MembershipImpl> inheritedMemberships(Membership membership) throws Exception {
    // Calls the private traversal directly, so the test sees the inherited set before anything
    // else processes it. The cast is unchecked because invoke returns Object.
    Method method = MembershipDAOImpl.class.getDeclaredMethod("getInheritedMemberships", Membership.class);
    method.setAccessible(true);
    return (Set<MembershipImpl>) method.invoke(membershipDAO, membership);
  }

  private boolean isNestedIn(String parentId, String groupId) throws Exception {
    Method method = GroupDAOImpl.class.getDeclaredMethod("isNestedIn", String.class, String.class);
    method.setAccessible(true);
    // The Boolean returned by invoke is unboxed, which needs the private method to return a
    // non-null value.
    return (boolean) method.invoke(groupDAO, parentId, groupId);
  }

  // Collapses memberships to their group ids, so two types on the same group count once.
  private Set<String> groupIds(Set<MembershipImpl> memberships) {
    Set<String> containerIds = new HashSet<>();
    memberships.forEach(m -> containerIds.add(m.getGroupId()));
    return containerIds;
  }

  /**
   * Replaces the log field of the DAO with a mock, so that its warnings can be verified
   */
  private Log replaceLog(AbstractDAOImpl dao) throws Exception {
    Log log = Mockito.mock(Log.class);
    // The field is looked up on AbstractDAOImpl, where it is declared, because getDeclaredField
    // does not search superclasses. Both DAO types share it.
    Field field = AbstractDAOImpl.class.getDeclaredField("log");
    field.setAccessible(true);
    // The mock's other methods do nothing, so only warn calls matter when verifying.
    field.set(dao, log);
    return log;
  }

}
