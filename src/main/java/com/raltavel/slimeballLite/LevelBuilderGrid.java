package com.raltavel.slimeballLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * The level builder's picker: one cell per entity type, the last two standing for a random child
 * and a random piece of litter. A pick sets the type that GameWindow adds and closes the picker.
 */
public class LevelBuilderGrid extends Activity
{
	public static final int[] CHILDREN_ENTITY_TYPE_ARRAY = { EntityManager.BABY, EntityManager.BALLOON_BOY,
			EntityManager.RED_HEADED_STEP_CHILD, EntityManager.NERD, EntityManager.LITTLE_GIRL, EntityManager.PUNK,
			EntityManager.WHORE_BABY, EntityManager.THUG, EntityManager.TODDLER };
	public static final int[] GARBAGE_ENTITY_TYPE_ARRAY = { EntityManager.CIGAR_BUTT, EntityManager.CAN,
			EntityManager.PAPER_TRASH, EntityManager.BOTTLE };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_builder_grid);

		GridView grid = (GridView) findViewById(R.id.levelBuilderGrid);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return EntityManager.allEntityTypes.length;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				LevelBuilderImageView cell = (LevelBuilderImageView) convertView;
				if (cell == null) {
					cell = new LevelBuilderImageView(LevelBuilderGrid.this);
					cell.setLayoutParams(new AbsListView.LayoutParams(100, 100));
				}
				// The random choices show a sample of what they pick from.
				int type = position;
				if (position == getCount() - 2)
					type = CHILDREN_ENTITY_TYPE_ARRAY[0];
				else if (position == getCount() - 1)
					type = GARBAGE_ENTITY_TYPE_ARRAY[0];
				cell.setAnimation(EntityManager.allEntityTypes[type].downRightAnimation.cloneAnimation());
				return cell;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GameWindow.addType = position;
				finish();
			}
		});
	}
}
