/*
 * Backs a ListView of feedback answers from a list given at construction; each row shows the
 * subject, message and answer of one Answer. The adapter keeps a reference to the list, so changes
 * to it appear only after the owner calls notifyDataSetChanged.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garleria.R;
import com.garleria.api.AnswerListAPI;

import java.util.List;

/**
 * One row per feedback message: its subject, the message and the answer given.
 */
public class AnswersAdapter extends BaseAdapter {
    Activity mContext;
    List<AnswerListAPI.Answer> mAnswers;

    public AnswersAdapter(Activity context, List<AnswerListAPI.Answer> answers) {
        this.mContext = context;
        this.mAnswers = answers;
    }

    @Override
    public int getCount() {
        return mAnswers.size();
    }

    @Override
    public AnswerListAPI.Answer getItem(int position) {
        return mAnswers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; otherwise a row is inflated with
        // attachToRoot false, because the ListView adds it itself. All three texts are set on
        // every call, so a reused row never keeps an old value.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_answers, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvSubject)).setText(getItem(position).getSubject());
        ((TextView) convertView.findViewById(R.id.tvMessage)).setText(getItem(position).getMessage());
        ((TextView) convertView.findViewById(R.id.tvAnswer)).setText(getItem(position).getAnswer());
        return convertView;
    }
}
