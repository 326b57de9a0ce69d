package unnamed;

import com.google.android.exoplayer2.C;

/** Standalone {@link PlaybackClock} implementation. */
public final class StandaloneClock implements PlaybackClock 
{
	public final TimeSource timeSource;
	
	public boolean started;
	public long positionUs;
	public long positionAtStartMs;
	public ScaleSpec playbackParameters;
	
	/**
	 * @param timeSource A {@link TimeSource} used to derive the position.
	 */
	public StandaloneClock(TimeSource timeSource) 
	{
		this.timeSource = timeSource;
		playbackParameters = ScaleSpec.IDENTITY;
	}
  
	/**
	 * Sets the current position.
	 *
	 * @param timeUs The position to set in microseconds.
	 */
	public void setPositionUs(long timeUs) 
	{
		this.positionUs = timeUs;
		if (started) 
		{
			positionAtStartMs = ((SystemTimeSource) timeSource).elapsedRealtime();
		}
	}
  
	@Override
	public ScaleSpec getPlaybackParameters() 
	{
		return playbackParameters;
	}

	@Override
	public ScaleSpec setPlaybackParameters(ScaleSpec playbackParameters) 
	{
		// Store the current position as the new base, in case the playback speed has changed.
		if (started) 
		{
			setPositionUs(getPositionUs());
		}
		this.playbackParameters = playbackParameters;
		return playbackParameters;
	}

	@Override
	public long getPositionUs() 
	{
		long positionUs = this.positionUs;
	    if (started) 
	    {
	      long elapsedSinceStartMs = ((SystemTimeSource) timeSource).elapsedRealtime() - positionAtStartMs;
	      if (playbackParameters.scaleX == 1.0F)
	        positionUs += C.msToUs(elapsedSinceStartMs);
	      else
	        positionUs += elapsedSinceStartMs * playbackParameters.scaledUsPerMs;
	    }
	    
	    return positionUs;
	}
}
