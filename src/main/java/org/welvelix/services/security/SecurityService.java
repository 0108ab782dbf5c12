package org.welvelix.services.security;

/**
 * Answers which groups users are members of.
 */
public interface SecurityService {

    /**
     * @return true if the user has a membership in the group
     */
    public boolean hasMembershipInGroup(String user, String group);
}
