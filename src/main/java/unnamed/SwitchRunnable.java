package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

public final class SwitchRunnable implements Runnable
{
    public final byte type;
    public final Object first, second, third;
    public SwitchRunnable(Object object, Object object1, Object object2, byte type)
    {
        this.type = type;
        this.first = object;
        this.second = object1;
        this.third = object2;
    }

    @Override
    public final void run()
    {
        byte opB = this.type;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (opB)
        {
            case 0:
                BaiduTranslateEngine host = (BaiduTranslateEngine)firstArg;
                NodeState request = (NodeState)secondArg;
                ResultListener callback = (ResultListener)thirdArg;
                Context context = host.context;
                if (host.isUnavailable())
                {
                    MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
                }
                host.retryOrFail(context, request, callback);
                return;
            case 1:
                String language = (String)firstArg;
                String text = (String)secondArg;
                TranslateCallback translateCallback = (TranslateCallback)thirdArg;
                if ("Auto".equals(language))
                {
                    ImageCacheCleaner.detectAndTranslate(text, translateCallback);
                }
                else
                {
                    String languageCode = LanguageCodes.toCode(language);
                    if (languageCode == null)
                    {
                        translateCallback.onResult(-1, (String)null, "Language not supported: " + language);
                    }
                    else
                    {
                        TranslateClient.getInstance().translate(text, languageCode, translateCallback);
                    }
                }
                return;
        }
    }
}
