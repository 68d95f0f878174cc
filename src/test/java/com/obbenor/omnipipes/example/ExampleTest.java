/*
 * Runs the example with standard output captured and checks the whole transcript, so any change in
 * what moves, in the order of output or in its formatting fails the test.
 */
package com.obbenor.omnipipes.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void theExampleDoesEveryJob() {
        var out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Example.main(null);
        System.setOut(out);
        // Per tick, hydrogen moves 1000 and then 500, source moves 300 each time and oxygen does
        // not move, while both bodies settle at 325 K.
        assertEquals("""
        EMI hides 1 stack, keeps out of Bounds[x=176, y=0, width=22, height=42]
        slot 0: contents
        slot 1: contents
        slot 2: contents
        tick 1, pipe 0: 3000 hydrogen, 4000 oxygen, 325 K, 600 source
        tick 1, pipe 1: 1000 hydrogen, 0 oxygen, 325 K, 300 source
        tick 2, pipe 0: 2500 hydrogen, 4000 oxygen, 325 K, 300 source
        tick 2, pipe 1: 1500 hydrogen, 0 oxygen, 325 K, 600 source
        """, printed.toString());
    }
}
