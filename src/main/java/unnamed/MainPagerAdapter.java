/*
 * Pager with a fixed count of two pages: position 0 gets a RecentFragment and any other position a
 * LocalFragment. getItem builds a new fragment on each call, and FragmentStatePagerAdapter calls
 * it whenever it needs that page created.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new RecentFragment();
            default:
                return new LocalFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
