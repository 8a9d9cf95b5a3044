package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// 直接定义泛型类
class StringListTypeTokenForAdd extends TypeToken<List<String>> {
}
