/*
 * Checks by reflection that every field of each nested class of R shares one upper 16-bit prefix
 * with high byte 0x7f, that no two classes share a prefix, that no ID repeats, and that eight
 * prefixes exist.
 */
package com.pritavo.books11548;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer top = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                if (top == null) {
                    // The first field fixes the class's prefix, e.g. 0x7f020001 >>> 16 gives
                    // 0x7f02.
                    top = id >>> 16;
                    assertEquals(type.getSimpleName(), 0x7f, top >>> 8);
                    assertTrue("type byte of " + type.getSimpleName() + " repeats", types.add(top));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) top, id >>> 16);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats", ids.add(id));
            }
        }
        // Classes without fields add no prefix.
        assertEquals(8, types.size());
    }
}
