package unnamed;

import java.io.IOException;

/**
 * A message that can write itself; getSerializedSize gives the bytes writeTo produces.
 */
public interface ProtoMessage extends ResultProvider {

    void writeTo(CodedWriter output) throws IOException;

    int getSerializedSize();

    interface Builder extends ResultProvider, Cloneable {
    }
}
