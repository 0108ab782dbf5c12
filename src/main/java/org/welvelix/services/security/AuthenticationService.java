package org.welvelix.services.security;

import java.util.Collection;

import javax.security.auth.Subject;

/**
 * This service is responsible for user authentication.
 */
public interface AuthenticationService {

    /**
     * Login a member into the system.
     * @param memberId 
     *                the user login
     * @param subject 
     *                the subject.
     */
    public void login(String memberId, Subject subject);
    
    /**
     * Logout a member from the system.
     * @param subjectId 
     *                the id of the subject to log out
     * @return the subject of the logged out member.
     */
    public Subject logout(String subjectId);
    
    /**
     * @return the subjects known to this service
     */
    public Collection<Subject> getSubjects();

    /**
     * The most top subject in stack(or an empty subject container)
     * @return the current subject
     */
    public Subject getCurrentSubject(); 

    /**
     * Verify if the expected role assigned for the current subject.
     * 
     * @param role 
     *            Role of the user
     * @return true if the role assigned for the current subjected.
     */
    public boolean hasRole(String role);

    /**
     * Verify if the membership assigned for the current subject.
     * 
     * @param role 
     *            The type of role
     * @param group 
     *            The group
     * @return true if the membership assigned for the current subjected.
     */
    public boolean hasMembership(String role, String group);


}
