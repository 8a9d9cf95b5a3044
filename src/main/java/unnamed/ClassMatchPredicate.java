/*
 * A predicate bound to a Class, used to filter objects of several POI, Log4j and Commons Lang
 * types by that class. The selector chosen at construction decides how the tested object is cast
 * and which check runs. Passing an object of the wrong type for the selector throws
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.spi.LoggerRegistry;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class ClassMatchPredicate implements Predicate {
    public final int selector;

    public final Class type;

    public ClassMatchPredicate(int selector, Class clazz) {
        this.selector = selector;

        this.type = clazz;
    }

    @Override
    public boolean test(Object object) {
        // Selectors 0, 1, 3, 4, 5 and the default delegate to static helpers of the matching
        // factory or utility class. Selectors 2 and 6 call Class.isInstance directly.
        switch (selector) {
            case 0: {
                return ExtractorFactory.e(type, (ExtractorProvider) object);
            }

            case 1: {
                return FieldUtils.a(type, (Field) object);
            }

            case 2: {
                // The argument is cast to Record first, so, unlike selector 6, a non-Record
                // argument throws instead of returning false.
                return type.isInstance((Record) object);
            }

            case 3: {
                return LoggerRegistry.a(type, (MessageFactory) object);
            }

            case 4: {
                return MethodUtils.f(type, (Method) object);
            }

            case 5: {
                return SlideShowFactory.f(type, (SlideShowProvider) object);
            }

            case 6: {
                // A plain isInstance check: null gives false and any object type is accepted.
                return type.isInstance(object);
            }

            default: {
                return WorkbookFactory.e(type, (WorkbookProvider) object);
            }
        }
    }
}
