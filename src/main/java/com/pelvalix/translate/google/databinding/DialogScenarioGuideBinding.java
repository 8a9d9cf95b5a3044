/*
 * Base binding type for the scenario-guide dialog. It holds typed references to the dialog's
 * buttons, four scenario cards, the page container, the scenario-select and mode-confirm pages,
 * and the confirm icon, title and tip. Every field is final and is set once in the constructor
 * from views the subclass supplies, so callers can use them directly without looking anything up.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogScenarioGuideBinding extends ViewDataBinding {

  public final TextView btnBack;
  public final ImageView btnClose;
  public final TextView btnSkip;
  public final TextView btnStart;
  /**
   * The four cards, the background and the sheet container are typed only as View, so a caller
   * that needs a specific widget type must cast.
   */
  public final View cardArea;
  public final View cardArticles;
  public final View cardComics;
  public final View cardGames;
  public final ImageView confirmIcon;
  public final FrameLayout confirmIconContainer;
  public final TextView confirmTip;
  public final TextView confirmTitle;
  public final LinearLayout modeConfirmPage;
  public final FrameLayout pageContainer;
  /**
   * scenarioRoot is the layout's root; the generated subclass fills it from binding slot 0.
   */
  public final LinearLayout scenarioRoot;
  public final LinearLayout scenarioSelectPage;
  public final View background;
  public final View sheetContainer;

  public DialogScenarioGuideBinding(DataBindingComponent _bindingComponent, View _root
      , TextView btnBack
      , ImageView btnClose
      , TextView btnSkip
      , TextView btnStart
      , View cardArea
      , View cardArticles
      , View cardComics
      , View cardGames
      , ImageView confirmIcon
      , FrameLayout confirmIconContainer
      , TextView confirmTip
      , TextView confirmTitle
      , LinearLayout modeConfirmPage
      , FrameLayout pageContainer
      , LinearLayout scenarioRoot
      , LinearLayout scenarioSelectPage
      , View background
      , View sheetContainer) {
    // Passing 0 local fields means nothing here is observed, so no change ever comes back through
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.cardArea = cardArea;
    this.cardArticles = cardArticles;
    this.cardComics = cardComics;
    this.cardGames = cardGames;
    this.confirmIcon = confirmIcon;
    this.confirmIconContainer = confirmIconContainer;
    this.confirmTip = confirmTip;
    this.confirmTitle = confirmTitle;
    this.modeConfirmPage = modeConfirmPage;
    this.pageContainer = pageContainer;
    this.scenarioRoot = scenarioRoot;
    this.scenarioSelectPage = scenarioSelectPage;
    this.background = background;
    this.sheetContainer = sheetContainer;
  }
}
