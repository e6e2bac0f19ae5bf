/*
 * Builds the store screen: five tab labels above a single RecyclerView, with showTab putting a new
 * adapter on the list each time a tab is tapped. The four store lists come from the online config
 * held by SingletonHelper. The Installed list uses MaterialsAdapter, which is given the notFound
 * view. showTab relies on onCreate having filled tabs, recyclerView and notFound first.
 */
package com.Telrevik.Power.effects.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.FilterShopAdapter;
import com.Telrevik.Power.effects.adapter.FrameShopAdapter;
import com.Telrevik.Power.effects.adapter.MaterialsAdapter;
import com.Telrevik.Power.effects.adapter.PatternShopAdapter;
import com.Telrevik.Power.effects.adapter.StickerShopAdapter;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.OnlineConfigObject;

/**
 * The store: one list at a time, the packs of one type from the online config or the installed
 * packs. The intent extra "tab" chooses the list it opens on.
 */
public class ShopActivity extends AppCompatActivity {
    /**
     * These values are both the indexes into tabs and the values of the "tab" intent extra, so
     * their order must match the array built in onCreate.
     */
    public static final int TAB_STICKERS = 0;
    public static final int TAB_FRAMES = 1;
    public static final int TAB_PATTERNS = 2;
    public static final int TAB_FILTERS = 3;
    public static final int TAB_INSTALLED = 4;

    RecyclerView recyclerView;
    View notFound;
    /**
     * Holds five labels in TAB_ order; showTab colours them by index.
     */
    TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notFound = findViewById(R.id.notFound);

        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());

        // Indexed by the TAB_ constants.
        tabs = new TextView[]{findViewById(R.id.tabStickers), findViewById(R.id.tabFrames),
                findViewById(R.id.tabPatterns), findViewById(R.id.tabFilters), findViewById(R.id.tabInstalled)};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            // The index is copied to a final local, so each lambda captures its own tab number
            // instead of the loop variable.
            tabs[i].setOnClickListener(v -> showTab(tab));
        }

        // When the extra is missing, the screen opens on the sticker list.
        showTab(getIntent().getIntExtra("tab", TAB_STICKERS));
    }

    /**
     * Colours the label whose index equals tab and greys the rest, hides notFound, then sets a
     * freshly built adapter. Any value other than 1 to 4 falls to the default branch: tab 7 shows
     * the sticker list with no label highlighted.
     */
    void showTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == tab ? R.color.primary : R.color.text_dark));
        }
        // notFound is hidden on every switch; only MaterialsAdapter receives it, so only the
        // Installed list can show it again.
        notFound.setVisibility(View.GONE);

        // The config is fetched on each call, so every tap shows what the singleton holds at that
        // moment.
        OnlineConfigObject config = SingletonHelper.getInstance().getOnlineConfig();
        switch (tab) {
            case TAB_FRAMES:
                recyclerView.setAdapter(new FrameShopAdapter(this, config.getResFrameObjects()));
                break;
            case TAB_PATTERNS:
                recyclerView.setAdapter(new PatternShopAdapter(this, config.getResPatternObjects()));
                break;
            case TAB_FILTERS:
                recyclerView.setAdapter(new FilterShopAdapter(this, config.getResFilterObjects()));
                break;
            case TAB_INSTALLED:
                recyclerView.setAdapter(new MaterialsAdapter(this, notFound));
                break;
            default:
                recyclerView.setAdapter(new StickerShopAdapter(this, config.getResStickerObjects()));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        // The current activity is cleared before super.onPause, so it is already unset while the
        // superclass handles the pause.
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
