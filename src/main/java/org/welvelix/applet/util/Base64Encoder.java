package org.welvelix.applet.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Base64;

/**
 * Writes data in Base64.
 */
public class Base64Encoder
{
   /**
    * Encodes length bytes of data from offset and writes the Base64 text to out.
    * 
    * @return the number of bytes written
    */
   public int encode(byte[] data, int offset, int length, OutputStream out) throws IOException
   {
      byte[] encoded = Base64.getEncoder().encode(Arrays.copyOfRange(data, offset, offset + length));
      out.write(encoded);
      return encoded.length;
   }
}
