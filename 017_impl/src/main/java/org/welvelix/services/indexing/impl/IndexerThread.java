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
      service_.run() ;
      try {
        sleep(1000) ;
      } catch (InterruptedException e) {
        // An interrupt during the one-second pause is the only way this loop ends.
        return ;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
