/*
 * Builds the two arrangements of a card dialog's views that CardDialog requests through its
 * LayoutBuilder interface. One is a single centred column. The other is a wider form with an
 * icon-and-rating column beside a text column, placed above the media view. Both methods put the
 * views of one CardDialog.Views spec into nested LinearLayouts with dp margins from Dimens.dp.
 * They chain StringUtils.addViewWithParams, so the LayoutParams each call hands back are adjusted
 * and then passed with the following view. No state is kept between calls, and isFullScreen
 * reports false.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CardLayoutFactory implements CardDialog.LayoutBuilder {
    @Override
    public final ViewGroup buildVertical(Context context, CardDialog.Views spec) {
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams imageParams;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Dimens.dp(8.0F);
        root.setPadding(padding, padding, padding, padding);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In a vertical LinearLayout this gravity pushes the close button to the right edge
        // instead of the centre set on root.
        params.gravity = Gravity.RIGHT;
        params = StringUtils.addViewWithParams(root, spec.closeButton, params, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin26 = Dimens.dp(26.0F);
        // The 26dp bottom margin is set on the params handed back by the previous call, and those
        // same params are then passed with mediaView.
        params.bottomMargin = margin26;

        int margin16 = Dimens.dp(16.0F);
        params = StringUtils.addViewWithParams(root, spec.mediaView, params, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The params handed back for mediaView get 16dp side margins and are reused for titleView
        // on the next line.
        params.setMargins(margin16, 0, margin16, 0);
        root.addView(spec.titleView, params);
        spec.titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fresh params give the subtitle 16dp sides plus 16dp below, separating it from the icon.
        params.setMargins(margin16, 0, margin16, margin16);
        root.addView(spec.subtitleView, params);
        spec.subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);

        imageParams = new LinearLayout.LayoutParams(Dimens.dp(112.0F), Dimens.dp(112.0F));
        imageParams.bottomMargin = margin16;
        params = StringUtils.addViewWithParams(root, spec.iconView, imageParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin16, 0, margin16, 0);
        root.addView(spec.bodyView, params);
        spec.bodyView.setGravity(Gravity.CENTER_HORIZONTAL);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Detail keeps the 16dp sides but only 8dp below, a tighter gap before the rating.
        params.setMargins(margin16, 0, margin16, Dimens.dp(8.0F));
        root.addView(spec.detailView, params);
        spec.detailView.setGravity(Gravity.CENTER_HORIZONTAL);

        imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.bottomMargin = margin16;
        params = StringUtils.addViewWithParams(root, spec.ratingView, imageParams, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params = StringUtils.addViewWithParams(root, spec.actionButton, params, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16dp top margin goes on the params handed back after the action button, which are
        // then passed with footerView.
        params.topMargin = margin16;
        root.addView(spec.footerView, params);
        spec.footerView.setGravity(Gravity.CENTER_HORIZONTAL);

        return root;
    }

    @Override
    public final ViewGroup buildHorizontal(Context context, CardDialog.Views spec) {
        int margin16 = Dimens.dp(16.0F);
        int padding = Dimens.dp(8.0F);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout topRow = new LinearLayout(context);
        topRow.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout imageColumn = new LinearLayout(context);
        imageColumn.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams imageColumnParams = new LinearLayout.LayoutParams(Dimens.dp(112.0F), Dimens.dp(112.0F));
        imageColumnParams.bottomMargin = padding;
        // The 112dp square with an 8dp bottom margin accompanies iconView; the params handed back
        // are centred and reused for ratingView beneath it.
        LinearLayout.LayoutParams imageParams = StringUtils.addViewWithParams(imageColumn, spec.iconView, imageColumnParams, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageColumn.addView(spec.ratingView, imageParams);

        LinearLayout.LayoutParams rightParams = StringUtils.addViewWithParams(topRow, imageColumn, topParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params are held until the right column is filled, and they give that column a 16dp
        // gap from the image column.
        rightParams.leftMargin = margin16;

        LinearLayout rightColumn = new LinearLayout(context);
        rightColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams buttonRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 lets the title take all the width the close button leaves,
        // which keeps the close button at the row's right end.
        LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        weightParams.weight = 1.0F;
        buttonRow.addView(spec.titleView, weightParams);
        // INVISIBLE rather than GONE keeps the weighted space, so hiding the title does not shift
        // the close button.
        spec.titleView.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonRow.addView(spec.closeButton, closeParams);

        LinearLayout.LayoutParams msgParams = StringUtils.addViewWithParams(rightColumn, buttonRow, buttonRowParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.bottomMargin = margin16;

        LinearLayout.LayoutParams imgParams = StringUtils.addViewWithParams(rightColumn, spec.subtitleView, msgParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams iconParams = StringUtils.addViewWithParams(rightColumn, spec.bodyView, imgParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This bottom margin is set on the params handed back after bodyView, which are then
        // passed with detailView.
        iconParams.bottomMargin = margin16;

        LinearLayout.LayoutParams actionParams = StringUtils.addViewWithParams(rightColumn, spec.detailView, iconParams, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightColumn.addView(spec.actionButton, actionParams);

        // The filled right column is added after the image column, so it sits to its right.
        topRow.addView(rightColumn, rightParams);

        LinearLayout.LayoutParams topRowParams = StringUtils.addViewWithParams(root, topRow, rootParams, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topRowParams.bottomMargin = Dimens.dp(26.0F);
        // The top row is centred in root with 26dp beneath it; these params are then passed with
        // mediaView.
        topRowParams.gravity = Gravity.CENTER_HORIZONTAL;

        LinearLayout.LayoutParams bottomParams = StringUtils.addViewWithParams(root, spec.mediaView, topRowParams, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.topMargin = padding;
        root.addView(spec.footerView, bottomParams);

        return root;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
