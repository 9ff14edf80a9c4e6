/*
 * Produces string ids made of a random five-character prefix, fixed when the class loads, then a
 * dash and a counter that nextId increments under the class lock.
 */
package com.torvanex.library_im.id;

import java.util.Random;

public class IdGenerator
{
    private static String prefix = randomString(5) + "-";
    private static long idCount = 0;

    /**
     * Synchronized, so concurrent callers each get a different counter value.
     */
    public synchronized static String nextId ()
    {
        return prefix + Long.toString(idCount++);
    }

    public static String randomString(int length)
    {
        // Any length below 1 returns null.
        if(length < 1)
        {
            return null;
        }

        Random rand = new Random();

        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < length; i++)
        {
            String ch = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // Picks an index from 0 to 71, covering every character of the 72-character pool.
            int index = rand.nextInt(72);
            sb.append(ch.charAt(index));
        }
        return sb.toString();
    }
}
