package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The message template: each %s takes the next argument, the rest follow in brackets. */
public class AppUtils2Test {

    @Test
    public void eachPlaceholderTakesTheNextArgument() {
        assertEquals("Page 2 of 5", AppUtils2.lenientFormat("Page %s of %s", 2, 5));
        assertEquals("Page 2 [5]", AppUtils2.lenientFormat("Page %s", 2, 5));
    }
}
