/*
 * Checks that SwitchedLambda kind 16 fills a class descriptor with a triple's three elements, and
 * that kind 13 over that descriptor turns an element index into text.
 */
package app.bindingfactory;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.junit.Test;

public class SwitchedLambdaTest {
    @Test
    public void tripleKindBuildsThreeElementsThatDescribeEntryNames() {
        rc.a_2 triple = new rc.a_2(IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Triple", new SerialDescriptor[0], new SwitchedLambda(triple, 16));
        assertEquals(3, descriptor.getElementsCount());
        // Index 1 is the second element, built from the String serializer, giving its name and
        // serial name.
        assertEquals("second: kotlin.String", new SwitchedLambda(descriptor, 13).invoke(1));
    }
}
