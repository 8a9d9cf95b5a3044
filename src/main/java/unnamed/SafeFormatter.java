package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lenient string formatting: each %s in the template takes the next argument,
 * and arguments left over are appended in square brackets.
 */
//类：安全格式化类
public final class SafeFormatter {
	public static String format(String template, Object... args) {
		// The initial capacity allows about 16 characters per argument beyond the template.
		int sizeArgs = args.length * 16;

		// 执行替换
		int templateStart = 0;
		int placeHolderStart;
		int templateLength = template.length();
		
		StringBuilder builder = new StringBuilder(templateLength + sizeArgs);
		int i = 0;
		// Stops when either the arguments or the placeholders run out. Any extra %s stays in the
		// output as literal text.
		while (i < args.length // 入参限制小于args.length
				&& (placeHolderStart = template.indexOf("%s", templateStart)) != -1 // 入参限制查找
																					// %s
																					// 标识符
		) {
			builder.append(template, templateStart, placeHolderStart);
			builder.append(lenientToString(args[i++]));
			// Skips the two characters of "%s".
			templateStart = placeHolderStart + 2;
		}
		builder.append(template, templateStart, template.length());

		// 代表可能超过了限制小于args.length，则需要附加args参数
		if (i < args.length) {

			// Leftover arguments are appended in brackets. For example, format("x=%s", 1, 2, 3)
			// gives "x=1 [2, 3]".
			String separator = " [";
			while (i < args.length) {
				builder.append(separator);
				separator = ", ";
				builder.append(lenientToString(args[i++]));
			}
			builder.append(']');
		}

		return builder.toString();
	}

	// Helper method for lenient formatting.
	public static String lenientToString(Object o) {
		if (o == null) {
			return "null";
		}
		// A throwing toString must not break formatting. The error is logged and "<Class@hash
		// threw ExceptionClass>" is returned instead.
		try {
			return o.toString();
		} catch (Exception e) {
			// Default toString() behavior - see Object.toString()
			String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
			Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
					"com.google.common.base.Strings", "lenientToString",
					"Exception during lenientFormat for " + objectToString, e);
			return "<" + objectToString + " threw " + e.getClass().getName() + ">";
		}
	}
}
