package unnamed;

public final class ValueConsumer implements Consumer2 {
   private final String value;

   public ValueConsumer(String str) {
      this.value = str;
   }

   @Override
   public final void accept(Object object) {
      // The argument must be a Consumer2, and it receives the stored string.
      Consumer2 consumer = (Consumer2) object;
      consumer.accept(this.value);
   }
}
