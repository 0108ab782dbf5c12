/*
 * Checks which cache keys and cached values each of three clearing selectors picks. Every selector
 * is first sent through Java serialization with travel, so the assertions run on the copy that was
 * read back. The group selector is probed with plain string keys. The membership selectors are
 * probed with one fixed key and values wrapped by info, either a single membership or a list. The
 * last test checks that equality and hash codes survive the round trip and that selectors
 * differing in class or flag are unequal.
 */
package org.welvelix.services.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.welvelix.services.cache.ObjectCacheInfo;
import org.welvelix.services.organization.cache.MembershipCacheKey;
import org.welvelix.services.organization.idm.cache.ClearGroupCacheByGroupIdSelector;
import org.welvelix.services.organization.idm.cache.ClearMembershipCacheByGroupIdSelector;
import org.welvelix.services.organization.idm.cache.ClearMembershipCacheByMembershipTypeSelector;
import org.welvelix.services.organization.impl.MembershipImpl;
import org.junit.Test;

/**
 * Checks the selectors that clear entries of the organization cache, also after they went through serialization.
 */
public class TestIdentityCacheSelectors
{

   /**
    * Every membership assertion uses this same key, so the outcome there can only change with the
    * wrapped value.
    */
   private static final MembershipCacheKey KEY = new MembershipCacheKey("john", "/platform/users", "member");

   /**
    * A group selector selects the group, its subgroups and, when asked to, the children lists of the group and of
    * its parent.
    */
   @Test
   public void testGroupSelectionSelectsTheGroupItsSubgroupsAndTheChildrenLists() throws Exception
   {
      // The second argument names the parent, whose children list is expected to be selected when
      // the flag is true.
      ClearGroupCacheByGroupIdSelector selector =
         travel(new ClearGroupCacheByGroupIdSelector("/platform/users", "/platform", true));

      assertTrue(selector.select("/platform/users", null));
      // A key that continues the group id with a slash is treated as a subgroup and selected.
      assertTrue(selector.select("/platform/users/sub", null));
      assertTrue(selector.select("children_/platform/users", null));
      assertTrue(selector.select("children_/platform", null));

      // This key shares the text prefix but not a path segment, so a plain startsWith match on the
      // group id would wrongly select it.
      assertFalse(selector.select("/platform/users-old", null));
      assertFalse(selector.select("/platform/administrators", null));
      // The children list of a sibling group must stay in the cache.
      assertFalse(selector.select("children_/platform/administrators", null));
   }

   @Test
   public void testGroupSelectionWithoutTheListsKeepsTheChildrenLists() throws Exception
   {
      ClearGroupCacheByGroupIdSelector selector =
         travel(new ClearGroupCacheByGroupIdSelector("/platform/users", "/platform", false));

      assertTrue(selector.select("/platform/users", null));
      // With the flag false the group itself is still selected; only the two children lists are
      // kept.
      assertFalse(selector.select("children_/platform/users", null));
      assertFalse(selector.select("children_/platform", null));
   }

   /** Membership selectors select the memberships of their group or type, and any list of memberships. */
   @Test
   public void testMembershipSelectionsSelectTheirMembershipsAndTheLists() throws Exception
   {
      ClearMembershipCacheByGroupIdSelector byGroup =
         travel(new ClearMembershipCacheByGroupIdSelector("/platform/users"));
      ClearMembershipCacheByMembershipTypeSelector byType =
         travel(new ClearMembershipCacheByMembershipTypeSelector("member"));

      // A single membership...
      assertTrue(byGroup.select(KEY, info(membership("/platform/users", "manager"))));
      // The group differs and byGroup must ignore the type, so this membership stays.
      assertFalse(byGroup.select(KEY, info(membership("/platform/administrators", "manager"))));
      // ... a list of memberships...
      assertTrue(byGroup.select(KEY, info(new ArrayList<>(List.of(membership("/platform/administrators", "manager"))))));

      // byType matches on the type alone, so another group's membership with type member is
      // selected.
      assertTrue(byType.select(KEY, info(membership("/platform/administrators", "member"))));
      assertFalse(byType.select(KEY, info(membership("/platform/administrators", "manager"))));
      // As with byGroup, a list is selected even though its only membership has a different type.
      assertTrue(byType.select(KEY, info(new ArrayList<>(List.of(membership("/platform/users", "manager"))))));
   }

   /** A selector stays equal, with the same hash code, after serialization, and differs from other selectors. */
   @Test
   public void testASelectionTravelsAsTheSameSelection() throws Exception
   {
      // The originals are never serialized, so each one can be compared with its received copy.
      List<Object> selections = List.of(new ClearGroupCacheByGroupIdSelector("/platform/users", "/platform", true),
         new ClearMembershipCacheByGroupIdSelector("/platform/users"),
         new ClearMembershipCacheByMembershipTypeSelector("member"));

      for (Object selection : selections)
      {
         Object received = travel(selection);
         assertEquals(selection, received);
         // Hash codes are checked too, since equal objects with unequal hash codes would break
         // hash-based collections.
         assertEquals(selection.hashCode(), received.hashCode());
      }

      assertNotEquals(new ClearGroupCacheByGroupIdSelector("/platform/users", "/platform", true),
         new ClearGroupCacheByGroupIdSelector("/platform/users", "/platform", false));
      // Both carry the same string, so this holds only if equality also compares the selector's
      // class.
      assertNotEquals(new ClearMembershipCacheByGroupIdSelector("member"),
         new ClearMembershipCacheByMembershipTypeSelector("member"));
   }

   /**
    * The user name matches the one in KEY, so only the group and type vary between cases.
    */
   private static MembershipImpl membership(String groupId, String type)
   {
      MembershipImpl membership = new MembershipImpl();
      membership.setUserName("john");
      membership.setGroupId(groupId);
      membership.setMembershipType(type);
      return membership;
   }

   private static ObjectCacheInfo<Object> info(Object value)
   {
      // The expire time is fixed at -1 for every wrapper; get hands the value to select.
      return new ObjectCacheInfo<Object>()
      {
         @Override
         public long getExpireTime()
         {
            return -1;
         }

         @Override
         public Object get()
         {
            return value;
         }
      };
   }

   /** Serializes the given value and reads it back. */
   @SuppressWarnings("unchecked")
   private static <T> T travel(T value) throws IOException, ClassNotFoundException
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Closing the stream at the end of the try block flushes it, so toByteArray below sees every
      // written byte.
      try (ObjectOutputStream out = new ObjectOutputStream(bytes))
      {
         out.writeObject(value);
      }

      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
      {
         // The cast is unchecked, but the object read back is of the class that was written, so it
         // holds for these callers.
         return (T)in.readObject();
      }
   }
}
