/*
 * Reads R$drawable's declared fields by reflection and checks three things: each field is a public
 * static final int, reading a field by its name gives the compiled constant, and the values,
 * sorted by field name, strictly rise and share their top 16 bits.
 */
package com.brilatra.soundtouchandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

/** Checks the rules that the comments of R$drawable state for its ID table. */
public class DrawableTableTest {

    @Test
    public void nameLooksUpTheSameIdAsTheConstant() throws ReflectiveOperationException {
        Field field = R$drawable.class.getField("ttdownloader_icon_yes");
        assertEquals(R$drawable.ttdownloader_icon_yes, field.getInt(null));
    }

    @Test
    public void everyFieldIsAPublicStaticFinalInt() {
        int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Field field : R$drawable.class.getDeclaredFields()) {
            assertEquals(field.getName(), wanted, field.getModifiers() & wanted);
            assertEquals(field.getName(), int.class, field.getType());
        }
    }

    @Test
    public void idsArePackedDrawablesRisingWithTheNames() throws IllegalAccessException {
        Field[] fields = R$drawable.class.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Because of the prefix check, every id is at least 0x7f080000, so the first field always
        // passes the rise check.
        int previous = Integer.MIN_VALUE;
        for (Field field : fields) {
            int id = field.getInt(null);
            // The unsigned shift keeps only the top 16 bits, so 0x7f080012 gives 0x7f08.
            assertEquals(field.getName(), 0x7f08, id >>> 16);
            assertTrue(field.getName() + " does not rise above the name before it", id > previous);
            previous = id;
        }
    }
}
