/*
 * Declares mail sending for three message forms: four plain string fields, a Message, or a
 * MimeMessage. Each sendMessage overload declares Exception, while each sendMessageInFuture
 * counterpart takes the same argument, returns a Future<Boolean> and declares no checked
 * exception.
 */
package org.welvelix.services.mail;

import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;

import java.util.concurrent.Future;

/**
 * Sends mail, either directly or in the background through the
 * {@code sendMessageInFuture} variants.
 */
public interface MailService {

  public Session getMailSession();

  public String getOutgoingMailServer();

  public void sendMessage(String from, String to, String subject, String body) throws Exception;

  public void sendMessage(Message message) throws Exception;

  public void sendMessage(MimeMessage message) throws Exception;

  /**
   * Mirrors the blocking four-field overload argument for argument.
   */
  public Future<Boolean> sendMessageInFuture(String from, String to, String subject, String body);

  public Future<Boolean> sendMessageInFuture(Message message);

  public Future<Boolean> sendMessageInFuture(MimeMessage message);

}
