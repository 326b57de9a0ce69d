/*
 * Sends the stored ping request to the server and retries with a growing delay on failure.
 */
package unnamed;

/**
 * Implements the task that sends the ping.
 */
public final class PingRunnable implements Runnable {
  public final PingService owner;

  public PingRunnable(PingService ping) {
    owner = ping;
  }

  @Override
  public final void run() {
    // Marks the next ping as not due, both in storage and in memory, and deletes the pending file
    // before sending; a failed send saves the request again.
    PingService ping = owner;
    PingService.storeNextPingTime(Long.MAX_VALUE);
    ping.nextPingTime = Long.MAX_VALUE;
    PingRequest pingRequest = PingService.loadPendingRequest();
    try {
      ActivityLauncher.getContext().deleteFile("com.appbrain.ping");
    } catch (Exception e) {
      // Too bad, couldn't delete the file -> do nothing.
    }
    if (pingRequest == null) return;
    PingResponse pingResponse = null;
    try {
      byte[] bytes = ServerConnection.getInstance().send(pingRequest, "up");
      if (bytes != null) {
        pingResponse = (PingResponse) ProtoLiteBase.parseFrom(PingResponse.defaultInstance, bytes);
      }
    } catch (Exception e) {
      // Do nothing
    }
    if (pingResponse == null) {
      PingService.savePendingRequest(pingRequest);
      // Each failure stretches the retry wait by 10%, capped at one day: 60000 ms becomes 66000,
      // then 72600.
      ping.schedule(ping.retryInterval);
      ping.retryInterval = Math.min((long) (ping.retryInterval * 1.1), 24L * 60 * 60 * 1000);
    } else {
      // Success resets the wait to one minute, applies the server settings and bumps "pingcount"
      // when the request counts.
      ping.retryInterval = 60 * 1000;
      try {
        RemoteConfig.Holder.INSTANCE.update(pingResponse.getSettings());
      } catch (Throwable e) {
        e.printStackTrace();
      }
      if (pingRequest.countsPing) {
        RemoteConfig.Holder.INSTANCE.increment("pingcount");
      }
    }
  }
}
