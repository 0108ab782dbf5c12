package org.welvelix.services.security.impl;

import java.util.HashSet;
import java.util.Set;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.security.SecurityService;

/**
 * STAND-IN for the portal's membership store: the memberships are the "memberships" values of
 * its configuration, each written user:group.
 */
public class SecurityServiceImpl implements SecurityService {

    private final Set<String> memberships = new HashSet<String>();

    public SecurityServiceImpl(InitParams params) {
        memberships.addAll(params.getValuesParam("memberships").getValues());
    }

    public boolean hasMembershipInGroup(String user, String group) {
        return memberships.contains(user + ":" + group);
    }
}
