/*
 * Reads every static int field of R's nested classes by reflection and checks that each id's top
 * byte is 0x7f, that its second byte is shared within its nested class but differs from every
 * other class, and that no id appears twice.
 */
package com.sellerex.books24532;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceTypeHoldsItsOwnRangeOfAppIds() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The shift runs before the mask, so an id of 0x7f0b0003 yields 0x0b; a nested class
            // with no fields would throw here.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
