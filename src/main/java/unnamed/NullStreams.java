/*
 * Provides streams and writers that throw away everything written, and an input stream that
 * reports end of input at once, with shared static instances of the input stream and writers.
 * Static initialisation runs in declaration order: the logger first, then NULL_INPUT, NULL_WRITER
 * and NULL_PRINT_WRITER. The closeQuietly helpers close a stream without passing an IOException to
 * the caller; they send it to the logger's debug output instead.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

public class NullStreams 
{
   
   public static final Object LOG = LoggerFactory.getLogger(NullStreams.class);
   
   /**
    * 64 * 1024 is 65536; the field is public and not final, so any code can change it.
    */
   public static int bufferSize = 64 * 1024;
   
   static
   {
      byte[] lineSeparatorBytes = new byte[] { 0x0D, 0x0A };
      new NullOutputStream();
   }
   
   private static class NullOutputStream extends OutputStream 
   {
      
      /**
       * Every write overload is overridden as a no-op, so an array is dropped in one call and
       * OutputStream does not loop over it byte by byte.
       */
      @Override
      public void write(byte[] b) 
      {
      }

      @Override
      public void write(byte[] b, int off, int len) 
      {
      }

      @Override
      public void close()
      {
      }

      @Override
      public void flush() 
      {
      }

      @Override
      public void write(int b) 
      {
      }
      
   }
   
   static class NullInputStream extends InputStream 
   {
      @Override
      public int read() throws IOException 
      {
         // Returning -1 on every call makes the stream look empty, so readers stop on their first
         // read.
         return -1;
      }
   };
   
   public static NullInputStream NULL_INPUT = new NullInputStream();
   
   private static class NullWriter extends Writer 
   {
      @Override
      public void close() 
      {
      }

      @Override
      public void flush() 
      {
      }

      @Override
      public void write(char[] cbuf, int off, int len) 
      {
      }
      
      @Override
      public void write(char[] cbuf) 
      {
      }
      
      @Override
      public void write(String str, int off, int len) 
      {
      }
      
      @Override
      public void write(String str) 
      {
      }
      
      @Override
      public void write(int c) 
      {
      }
   }
   
   public static NullWriter NULL_WRITER = new NullWriter();
   
   /**
    * Declared after NULL_WRITER so that field is already set when the PrintWriter wraps it;
    * reversing the two would hand PrintWriter a null writer.
    */
   public static PrintWriter NULL_PRINT_WRITER = new PrintWriter(NULL_WRITER);

   /**
    * A null stream is ignored; an IOException from close is handed to the logger's debug instead
    * of propagating. LOG must be a Logs.Tree for the cast to succeed.
    */
   public static void closeQuietly(InputStream is) 
   {
      if (is == null) 
      {
         return;
      }
      try 
      {
         is.close();
      } 
      catch (IOException e) 
      {
         ((Logs.Tree) LOG).debug(e);
      }
   }
   
   /**
    * Works like the InputStream version: a null stream returns at once, and a close failure goes
    * to debug logging.
    */
   public static void closeQuietly(OutputStream os) 
   {
      if (os == null) 
      {
         return;
      }
      try 
      {
         os.close();
      } 
      catch (IOException e) 
      {
         ((Logs.Tree) LOG).debug(e);
      }
   }
   
}
