package org.welvelix.services.indexing.impl;

public class IndexerThread extends Thread {

  private IndexingServiceImpl service_ ;

  public IndexerThread(IndexingServiceImpl service) {
    service_ = service ;
    setPriority(Thread.MIN_PRIORITY);
  }

  /**
   * {@inheritDoc}
   */
  public void run() {
    while (true) {
      try {
        sleep(1000) ;
        service_.run() ;
      } catch (InterruptedException e) {
        // An interrupt during the one-second pause is the only way this loop ends; a failed pass
        // is printed and the next one follows.
        return ;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
