/*
 * Shows ConversationFragmentV4 as the content of BaseToolbarActivity: createSettingsFragment
 * builds the fragment with its arguments, and getToolbarTitle supplies the conversation title.
 */
package com.pelvalix.translate.google.module.conversation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * 会话翻译 Activity
 *
 * 复用 BaseToolbarActivity 提供 Toolbar
 * 内容使用 ConversationFragmentV4
 */
public class ConversationTranslateActivity extends BaseToolbarActivity {
    
    @Override
    public Fragment createSettingsFragment() {
        // 创建 Bundle，设置隐藏标题标志
        Bundle args = new Bundle();
        args.putString("source", null);
        args.putString("dest", null);
        // The fragment hides its own header area when hideTitle is true, since this activity's
        // toolbar already shows the title.
        args.putBoolean("hideTitle", true);
        ConversationFragmentV4 fragment = new ConversationFragmentV4();
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    public String getToolbarTitle() {
        // 使用会话翻译标题
        return getString(R.string.title_conversation_translate);
    }
}
