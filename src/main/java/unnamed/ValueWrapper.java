/*
 * Pairs a value with a definition, giving either descriptor form to the BaseElement constructor;
 * the value cannot be reassigned.
 */
package unnamed;

public class ValueWrapper extends BaseElement
{

   public final Value value;
   
   public ValueWrapper(Descriptor definition, Value value) 
   {
      super(definition);
      
      this.value = value;
   }
   
   public ValueWrapper(DescriptorModel definition, Value value) 
   {
      super(definition);
      
      this.value = value;
   }

}
