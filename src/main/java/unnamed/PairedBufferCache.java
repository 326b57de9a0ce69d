/*
 * Owns two caches, one for input and one for output, configured through public fields and setters
 * and created only when open runs. Field changes take effect at the next open, because open reads
 * them then. getInput, getOutput and toString see null before open and after close, since close
 * only drops both references.
 */
package unnamed;

public class PairedBufferCache extends AbstractLifeCycle implements BufferCacheSource 
{

   public int inputMaxSize = 1024 * 16;
   
   public int inputChunkSize = 1024 * 6;
   
   public int outputMaxSize = 1024 * 32;
       
   public int outputChunkSize = 1024 * 6;
   
   public Cache inputCache;
   
   public Cache outputCache;
   
   public int bufferLimit = 1024;
   
   public Cache.DataType inputValueType = Cache.DataType.BYTE_ARRAY;
   
   public Cache.DataType inputKeyType = Cache.DataType.BYTE_ARRAY;
   
   public Cache.DataType outputValueType = Cache.DataType.BYTE_ARRAY;
   
   public Cache.DataType outputKeyType = Cache.DataType.BYTE_ARRAY;

   public void setInputValueType(Cache.DataType inputValueType) 
   {
      this.inputValueType = inputValueType;
   }
   
   public void setInputKeyType(Cache.DataType inputKeyType) 
   {
      this.inputKeyType = inputKeyType;
   }
   
   public void setOutputValueType(Cache.DataType outputValueType) 
   {
      this.outputValueType = outputValueType;
   }
   
   public void setOutputKeyType(Cache.DataType outputKeyType) 
   {
      this.outputKeyType = outputKeyType;
   }
   
   @Override
   public Cache getInput() 
   {
      return inputCache;
   }

   @Override
   public void open() throws Exception 
   {
      // Defaults: input chunk 6144 and max 16384, output chunk 6144 and max 32768, and bufferLimit
      // 1024 is passed to both caches.
      inputCache = CacheFactory.create(inputKeyType, inputChunkSize, inputValueType, 
         inputMaxSize, inputValueType, bufferLimit);
      outputCache = CacheFactory.create(outputKeyType, outputChunkSize, outputValueType, 
         outputMaxSize, outputValueType, bufferLimit);
   }

   @Override
   public void close() throws Exception 
   {
      // Nothing is called on the caches here; clearing the fields is the whole of close.
      inputCache = null;
      outputCache = null;
   }
   
   @Override
   public String toString() 
   {
      // Before open or after close this gives "null/null", because string concatenation renders a
      // null reference as "null".
      return inputCache + "/" + outputCache;
   }

   @Override
   public Cache getOutput() 
   {
      return outputCache;
   }
   
}
