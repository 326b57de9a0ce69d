/*
 * Wraps a DvbParser as a subtitle decoder. The constructor reads two big-endian 16-bit ids, such
 * as bytes 0x01,0x02 giving 258, from the first initialization entry. Each decode call then turns
 * a buffer into a DvbSubtitle.
 */
package unnamed;

import java.util.List;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

  public final DvbParser decoder;

  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    super("DvbDecoder");

    byte[] initializationBytes = initializationData.get(0);
    int length = initializationBytes.length;
    int subtitleIndex = (initializationBytes[0] & 0xFF) << 8 | (initializationBytes[1] & 0xFF);
    int pageIndex = (initializationBytes[2] & 0xFF) << 8 | (initializationBytes[3] & 0xFF);

    decoder = new DvbParser(subtitleIndex, pageIndex);
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
    // A reset empties every parsed table and composition so nothing from an earlier stream reaches
    // the next cue.
    if (reset) {
      DvbParser.SubtitleService subtitleService = decoder.subtitleService;
      subtitleService.regions.clear();
      subtitleService.cluts.clear();
      subtitleService.objects.clear();
      subtitleService.ancillaryCluts.clear();
      subtitleService.ancillaryObjects.clear();
      subtitleService.displayDefinition = null;
      subtitleService.pageComposition = null;
    }
    return new DvbSubtitle(decoder.decode(data, size));
  }
}
