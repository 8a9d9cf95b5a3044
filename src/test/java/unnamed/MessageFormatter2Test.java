package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The lenient template: each %s takes the next argument, the rest follow in brackets. */
public class MessageFormatter2Test {

    @Test
    public void eachPlaceholderTakesTheNextArgument() {
        assertEquals("Page 2 of 5 [7]", MessageFormatter2.lenientFormat("Page %s of %s", 2, 5, 7));
    }
}
