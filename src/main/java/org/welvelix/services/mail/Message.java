package org.welvelix.services.mail;

/**
 * A mail message handed to {@link MailService}.
 */
public class Message
{
}
