/*
 * Comparator whose ordering rule is fixed by the kind given at construction. Each case casts both
 * arguments to the type it expects, so passing the wrong type throws ClassCastException. The cases
 * cover app items, plain Comparables, strings, OCR results by position, history items, offline
 * models, package part names, files and doubles.
 */
package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.story.AppContextManager;
import com.pelvalix.translate.google.adapter.AppSelectorAdapter;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelItem;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.Comparator;

import org.apache.poi.openxml4j.opc.PackagePartName;

public final class SortByKindComparator implements Comparator {
	public final int kind;
	
	public SortByKindComparator(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final int compare(Object o1, Object o2) {
		// Kinds without a case, negative ones and those above 28 fall to the default branch, which
		// expects Integer colors.
		switch (kind) {
			case 0: {
				AppSelectorAdapter.AppItem a1 = (AppSelectorAdapter.AppItem) o1;
				AppSelectorAdapter.AppItem a2 = (AppSelectorAdapter.AppItem) o2;

				// 非 GENERAL 类型排在前面，同类按名称排序（忽略大小写）
				int typeCompare = 0;
				if (a1.appType != AppContextManager.AppType.GENERAL && a2.appType == AppContextManager.AppType.GENERAL) {
					typeCompare = -1;
				} else if (a1.appType == AppContextManager.AppType.GENERAL && a2.appType != AppContextManager.AppType.GENERAL) {
					typeCompare = 1;
				} else {
					// Two non-GENERAL apps of different types also reach this branch, so only
					// their names decide the order between them.
					typeCompare = a1.appName.compareToIgnoreCase(a2.appName);
				}
				return typeCompare;
			}

			case 1:
				return ((Comparable) o1).compareTo((Comparable) o2);

			case 7:
				return ((String) o1).compareTo((String) o2);

			case 9: {
				OcrResultVO ocr1 = (OcrResultVO) o1;
				OcrResultVO ocr2 = (OcrResultVO) o2;
				Rect rect1 = ocr1.getRect();
				Rect rect2 = ocr2.getRect();
				// A null rect on either side makes the pair compare as equal; cases 10 to 12 do
				// the same.
				if (rect1 == null || rect2 == null) return 0;
				return Integer.compare(rect1.top, rect2.top);
			}

			case 10: {
				OcrResultVO ocr1 = (OcrResultVO) o1;
				OcrResultVO ocr2 = (OcrResultVO) o2;
				Rect rect1 = ocr1.getRect();
				Rect rect2 = ocr2.getRect();
				if (rect1 == null || rect2 == null) return 0;
				// The arguments are swapped, so a larger left comes first: lefts of 50 and 10 give
				// -1, a right-to-left order.
				return Integer.compare(rect2.left, rect1.left);
			}

			case 11: {
				OcrResultVO ocr1 = (OcrResultVO) o1;
				OcrResultVO ocr2 = (OcrResultVO) o2;
				Rect rect1 = ocr1.getRect();
				Rect rect2 = ocr2.getRect();
				if (rect1 == null || rect2 == null) return 0;

				// Ascending by left, the opposite direction of case 10.
				int cmp = Integer.compare(rect1.left, rect2.left);

				return cmp;
			}

			case 12: {
				OcrResultVO ocr1 = (OcrResultVO) o1;
				OcrResultVO ocr2 = (OcrResultVO) o2;
				Rect rect1 = ocr1.getRect();
				Rect rect2 = ocr2.getRect();
				if (rect1 == null || rect2 == null) return 0;
				return Integer.compare(rect1.top, rect2.top);
			}

			case 18: {
				// 按时间戳降序排列（最新的在前）
				TranslationHistoryItem item1 = (TranslationHistoryItem) o1;
				TranslationHistoryItem item2 = (TranslationHistoryItem) o2;
				return Long.compare(item2.getTimestamp(), item1.getTimestamp());
			}

			// The name tie-break below is case-sensitive, unlike case 0, so "Zulu" sorts before
			// "arabic".
			case 20: {
				OfflineModelItem item1 = (OfflineModelItem) o1;
				OfflineModelItem item2 = (OfflineModelItem) o2;

				// 已下载的排在前面
				if (item1.downloaded && !item2.downloaded) {
					return -1;
				} else if (!item1.downloaded && item2.downloaded) {
					return 1;
				} else {
					// 同类按名称排序
					return item1.name.compareTo(item2.name);
				}
			}

			case 22:
				return PackagePartName.compare((String) o1, (String) o2);

			case 23: {
				// 按列排序：x1 降序 -> top 升序 -> x2 升序 -> y2 升序
				OcrResultVO v1 = (OcrResultVO) o1;
				OcrResultVO v2 = (OcrResultVO) o2;
				// Null items and null rects sort after non-null ones. The same reference twice, or
				// two null rects, compare as equal.
				if (v1 == v2) return 0;
				if (v1 == null) return 1;
				if (v2 == null) return -1;
				Rect rect1 = v1.getRect();
				Rect rect2 = v2.getRect();
				if (rect1 == null && rect2 == null) return 0;
				if (rect1 == null) return 1;
				if (rect2 == null) return -1;
				// 降序：x1 越大越靠前
				int c1 = Integer.compare(rect2.left, rect1.left);
				if (c1 != 0) return c1;

				// 升序：top 越小越靠上，排在前面
				int c2 = Integer.compare(rect1.top, rect2.top);
				if (c2 != 0) return c2;

				// 升序：x2（right）越小越靠前
				int c3 = Integer.compare(rect1.right, rect2.right);
				if (c3 != 0) return c3;

				// 升序：y2（bottom）越小越靠前
				return Integer.compare(rect1.bottom, rect2.bottom);
			}

			case 24: {
				// 按行排序：top 升序 -> x1 升序 -> y2 升序 -> x2 升序
				OcrResultVO v1 = (OcrResultVO) o1;
				OcrResultVO v2 = (OcrResultVO) o2;
				// Nulls are handled as in case 23.
				if (v1 == v2) return 0;
				if (v1 == null) return 1;
				if (v2 == null) return -1;
				Rect rect1 = v1.getRect();
				Rect rect2 = v2.getRect();
				if (rect1 == null && rect2 == null) return 0;
				if (rect1 == null) return 1;
				if (rect2 == null) return -1;

				// 升序：top 按小到大排在前也就是在上面
				int c1 = Integer.compare(rect1.top, rect2.top);
				if (c1 != 0) return c1;

				// 升序：x1 越小在前也就是在左边
				int c2 = Integer.compare(rect1.left, rect2.left);
				if (c2 != 0) return c2;

				// 升序：y2（bottom）越小越靠前
				int c3 = Integer.compare(rect1.bottom, rect2.bottom);
				if (c3 != 0) return c3;

				// 升序：x2（right）越小越靠前
				return Integer.compare(rect1.right, rect2.right);
			}

			case 26: {
				// 按修改时间升序排列
				File file1 = (File) o1;
				File file2 = (File) o2;

				// lastModified returns 0 for a missing file or on an I/O error, so such files sort
				// first.
				return Long.compare(file1.lastModified(), file2.lastModified());
			}

			case 28:
				// Double.compareTo orders -0.0 before 0.0 and NaN after every other value.
				return ((Double) o1).compareTo((Double) o2);

			// 升序：按颜色亮度从暗到亮
			default: {
				Integer color1 = (Integer) o1;
				Integer color2 = (Integer) o2;
				// Weights 0.299, 0.587 and 0.114 apply to 0 to 255 channels and alpha is ignored,
				// so pure red scores 76.245 and pure green 149.685.
				double brightness1 = 0.299 * android.graphics.Color.red(color1) +
						0.587 * android.graphics.Color.green(color1) +
						0.114 * android.graphics.Color.blue(color1);
				double brightness2 = 0.299 * android.graphics.Color.red(color2) +
						0.587 * android.graphics.Color.green(color2) +
						0.114 * android.graphics.Color.blue(color2);
				return Double.compare(brightness1, brightness2);
			}
		}
	}
}
