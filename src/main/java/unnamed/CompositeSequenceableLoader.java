/*
 * Combines several SequenceableLoader instances into one. It reports the earliest next-load and
 * buffered positions across them, and drives loading so that the loaders furthest behind advance
 * first. A child reporting Long.MIN_VALUE is left out of every minimum. If every child reports it,
 * or the array is empty, the composite reports Long.MIN_VALUE too. reevaluateBuffer is passed to
 * every child unchanged.
 */
package unnamed;

public class CompositeSequenceableLoader implements SequenceableLoader {

    public final SequenceableLoader[] loaders;

    public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        // Runs rounds until one round makes no progress; the method returns true if any round made
        // progress.
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = Long.MAX_VALUE;
            for (SequenceableLoader loader : loaders) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                    nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
                }
            }
            // If no child has a next position, the minimum becomes Long.MIN_VALUE, so the round
            // loads nothing and the loop ends.
            nextLoadPositionUs = nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                for (SequenceableLoader loader : loaders) {
                    // Asks each child again rather than reusing the first pass. With children at
                    // 5000 and 8000 and positionUs 6000, the minimum is 5000, so only the first
                    // child loads in this round, because 8000 is past 6000.
                    long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                    // Loads each loader that holds the minimum, and also any loader whose next load
                    // position is at or before positionUs.
                    if (loaderNextLoadPositionUs == nextLoadPositionUs
                            || (loaderNextLoadPositionUs != Long.MIN_VALUE
                            && loaderNextLoadPositionUs <= positionUs)) {
                        madeProgressThisIteration |= loader.continueLoading(positionUs);
                    }
                }
                madeProgress |= madeProgressThisIteration;
            }
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Follows the same minimum rule as getNextLoadPositionUs: buffered positions of 3000 and
        // Long.MIN_VALUE give 3000.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

}
