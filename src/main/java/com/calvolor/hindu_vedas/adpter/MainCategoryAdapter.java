/*
 * Binds a list of CategoryModle items to rows that show each title. Tapping a row opens
 * DetailActivity, passing that item's title, description and position along with the whole list.
 * The adapter keeps the list it was given rather than a copy, so changes to that list must be
 * followed by a notify call before the rows match it again.
 */
package com.calvolor.hindu_vedas.adpter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolor.hindu_vedas.DetailActivity;
import com.calvolor.hindu_vedas.R;
import com.calvolor.hindu_vedas.model.CategoryModle;

import java.util.ArrayList;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {

    private ArrayList<CategoryModle> arrayCategiry;
    private Activity activity;

    public MainCategoryAdapter(Activity activity, ArrayList<CategoryModle> arrayCategiry) {
        this.activity = activity;
        this.arrayCategiry = arrayCategiry;
    }

    @NonNull
    @Override
    public MainCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new MainCategoryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MainCategoryAdapter.ViewHolder holder, int position) {
        holder.name.setText(arrayCategiry.get(position).getTitle());
        // The click reads the list at the position captured when the row was bound, not at the
        // time of the tap.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, DetailActivity.class);

                intent.putExtra("TITLE",arrayCategiry.get(position).getTitle());
                intent.putExtra("DESC",arrayCategiry.get(position).getDesc());
                intent.putExtra("POSITION",position);
                // The list goes in as a Serializable ArrayList, so every CategoryModle in it has
                // to be serializable for the intent to be delivered.
                intent.putExtra("LIST",arrayCategiry);
                activity.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayCategiry.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        RelativeLayout rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView_name);
            rl = itemView.findViewById(R.id.rl);
        }
    }
}
