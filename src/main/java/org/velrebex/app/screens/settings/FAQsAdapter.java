/*
 * Presents a fixed list of FaqItem entries as rows with a question title and an answer rendered
 * from HTML. The list is set once in the constructor and held by reference, not copied; a null
 * list leaves the empty default. getView inflates or reuses a row and binds it through a
 * ViewHolder stored in the view's tag.
 */
package org.velrebex.app.screens.settings;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.models.FaqItem;

public class FAQsAdapter extends BaseAdapter {


    private final LayoutInflater mInflater;
    private List<FaqItem> mFaqItems = new ArrayList<>();

    public FAQsAdapter(LayoutInflater inflater, List<FaqItem> faqItemList) {

        mInflater = inflater;
        if (faqItemList != null) {

            mFaqItems = faqItemList;
        }
    }

    @Override
    public int getCount() {

        return mFaqItems == null ? 0 : mFaqItems.size();
    }

    @Override
    public FaqItem getItem(int position) {

        return mFaqItems == null ? null : position > mFaqItems.size() ? null : mFaqItems.get(position);
    }

    @Override
    public long getItemId(int position) {

        return mFaqItems == null ? -1 : position > mFaqItems.size() ? -1 : position;
    }

    @Override
    public boolean hasStableIds() {

        return true;
    }

    /**
     * Fills the row for this position: the question as plain text and the answer through
     * Html.fromHtml, so its markup shows as formatting rather than raw tags.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final FaqItem faqItem = mFaqItems.get(position);
        ViewHolder viewHolder;
        // Only a recycled RelativeLayout is reused, with its tag cast to ViewHolder; otherwise a
        // new row is inflated and tagged.
        if ((convertView == null) || !(convertView instanceof RelativeLayout)) {

            convertView = mInflater.inflate(R.layout.activity_settings_faq_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // set views
        viewHolder.mFaqTitle.setText(faqItem.getQuestion());

        // the answer text is HTML
        viewHolder.mFaqText.setText(Html.fromHtml(faqItem.getAnswer()));

        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.faq_title) public TextView mFaqTitle;
        @InjectView(R.id.faq_text) public TextView mFaqText;

        /**
         * Injection errors are only logged and leave both fields null.
         */
        ViewHolder(View view) {

            try {
                ButterKnife.inject(this, view);
            } catch (Exception e) {
                App.L.error("exception = " + e.toString());
            }
        }
    }
}
