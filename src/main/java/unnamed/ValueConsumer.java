package unnamed;

import java.util.function.Consumer;

public final class ValueConsumer implements Consumer {
   private final String value;

   public ValueConsumer(String value) {
      this.value = value;
   }

   @Override
   public final void accept(Object object) {
      // The argument must be a Consumer, and it receives the stored string.
      Consumer consumer = (Consumer) object;
      consumer.accept(this.value);
   }
}
