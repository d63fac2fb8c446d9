/*
 * Builds its screen from one category list: entries 31 and 32 fill list1 and entries 33 to 59 fill
 * list2, each as a two-column grid with 10dp spacing. Item clicks set selectedItem and view clicks
 * set clickedView. dispatchPendingAction, posted to list1's queue, reads both fields, gives a view
 * click precedence, and then clears both. View clicks open a search dialog, play one of four fixed
 * videos, or open 30 dishes from another category. Item clicks open the item's detail page.
 */
package food.qokgq.cook.fragment;

import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import food.qokgq.cook.R;
import food.qokgq.cook.activty.ArticleDetailActivity;
import food.qokgq.cook.activty.MoreActivity;
import food.qokgq.cook.activty.SimplePlayer;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.adapter.DishGridAdapter;
import food.qokgq.cook.adapter.FeaturedDishAdapter;
import food.qokgq.cook.decoration.GridSpacingItemDecoration;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with two two-column grids cut from one category list, plus a search field and fixed
 * menu entries. A click only records its target and calls triggerPendingAction; the action itself
 * happens in dispatchPendingAction.
 */
public class Tab3Frament extends AdFragment {

    /**
     * Last view click that dispatchPendingAction has not handled yet, or null. Set by onClick and
     * cleared at the end of each dispatch.
     */
    private View clickedView;
    /**
     * Holds the list last handed to MoreActivity. It is rebuilt on each click of the more view.
     */
    private ArrayList<DataModel> moreList = new ArrayList<>();
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    /**
     * Grid item waiting to be opened. Either grid's click listener sets it, and each dispatch
     * clears it whether or not it was used.
     */
    private DataModel selectedItem;
    private FeaturedDishAdapter featuredAdapter;
    private DishGridAdapter dishAdapter;

    /**
     * subList(31, 33) is a two-item view (indices 31 and 32) backed by dataList, not a copy.
     * dataList needs at least 33 entries, or subList throws IndexOutOfBoundsException.
     */
    private void setupFeaturedList(List<DataModel> dataList) {
        featuredAdapter = new FeaturedDishAdapter();
        featuredAdapter.setList(dataList.subList(31, 33));
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The span count 2 matches the layout manager. Both spacings are 10dp, converted to pixels
        // for the current display density.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        list1.setAdapter(featuredAdapter);
        featuredAdapter.setOnItemClickListener(this::onFeaturedItemClick);
    }

    private void setupDishList(List<DataModel> dataList) {
        dishAdapter = new DishGridAdapter();
        // Indices 33 to 59, which is 27 dishes. The category list needs at least 60 entries here,
        // so this slice sets the minimum size for both grids.
        dishAdapter.setList(dataList.subList(33, 60));
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list2.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        list2.setAdapter(dishAdapter);
        dishAdapter.setOnItemClickListener(this::onDishItemClick);
    }

    private void onFeaturedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is only stored here. dispatchPendingAction opens it, and only if no view click is
        // pending.
        selectedItem = featuredAdapter.getItem(position);
        triggerPendingAction();
    }

    private void onDishItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedItem = dishAdapter.getItem(position);
        triggerPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        // One lookup serves both grids, and the two slices (31–32 and 33–59) do not overlap.
        ArrayList<DataModel> dataList = DishRepository.getDishes("餐前小吃");
        setupFeaturedList(dataList);
        setupDishList(dataList);
    }

    // Handles either the last clicked view or the last selected list item, then clears both.
    @Override
    protected void dispatchPendingAction() {
        // Posting to list1 moves the work to a later pass of the main thread's queue. The fields
        // are read there, and they are cleared only inside this Runnable.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A pending view click wins. If both fields are set, the item is dropped and
                // cleared as well. A view whose id has no case does nothing, but both fields are
                // still cleared.
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.et_input:
                            // Search dialog with a text input
                            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
                            builder.setPlaceholder("请输入要查询的菜谱");
                            builder.setInputType(InputType.TYPE_CLASS_TEXT);
                            builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            });
                            // On empty input the dialog stays open and shows a toast. Any
                            // non-empty text, even only spaces, goes to MoreActivity unchanged.
                            builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    CharSequence text = builder.getEditText().getText();
                                    if (text != null && text.length() > 0) {
                                        MoreActivity.startWithSearch(getContext(), text.toString(), 2);
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "请填入要查询的菜谱", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }).show();
                            break;
                        case R.id.menu1:
                            // Each menu case passes a fixed title and a fixed remote video address
                            // to SimplePlayer. Nothing from the grids is used.
                            SimplePlayer.playVideo(getContext(), "黄桥烧饼", "https://vd3.bdstatic.com/mda-ncc793qt6rtfz73s/sc/cae_h264_delogo/1647148345303933854/mda-ncc793qt6rtfz73s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1649755577-0-0-bcd95c27bda512c599432dfc8613af99&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3377844597&vid=13824628631516042524&abtest=100815_1-101454_1-17451_1&klogid=3377844597");
                            break;
                        case R.id.menu2:
                            SimplePlayer.playVideo(getContext(), "南翔小笼", "https://vd2.bdstatic.com/mda-mi1incpna7c9e1ie/sc/cae_h264/1630588685055203105/mda-mi1incpna7c9e1ie.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1649755648-0-0-47eed7ee9495308eb5089c406c32b7a0&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3448326612&vid=17515282356737147879&abtest=100815_1-101454_1-17451_1&klogid=3448326612");
                            break;
                        case R.id.menu3:
                            SimplePlayer.playVideo(getContext(), "梅花糕", "https://vd2.bdstatic.com/mda-mc0ep2qymdcb78iy/sc/cae_h264_nowatermark/1614569474/mda-mc0ep2qymdcb78iy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1649755672-0-0-53f52480aa8843179d374c5333fe667f&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3471876429&vid=6605374249852659523&abtest=100815_1-101454_1-17451_1&klogid=3471876429");
                            break;
                        case R.id.menu4:
                            SimplePlayer.playVideo(getContext(), "臭豆腐", "https://vd4.bdstatic.com/mda-kceppm9z2ph0gdef/sc/mda-kceppm9z2ph0gdef.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1649755700-0-0-fe2eca4f1a26908eb471b2483d49f54b&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3500270322&vid=9992245478782647312&abtest=100815_1-101454_1-17451_1&klogid=3500270322");
                            break;
                        case R.id.more:
                            // The category list must hold at least 30 entries. The first 30 are
                            // copied into a new ArrayList before being passed on.
                            moreList = new ArrayList<>(DishRepository.getDishes("北京小吃").subList(0, 30));
                            MoreActivity.startWithList(getContext(), moreList, 1);
                            break;
                    }
                } else if (selectedItem != null)
                    ArticleDetailActivity.start(getContext(), selectedItem);
                // Only the latest value of each field is kept, so a second click before this
                // Runnable runs replaces the first.
                clickedView = null;
                selectedItem = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Only views wired in Tab3Frament_ViewBinding reach this method. Each of their ids needs a
        // case in dispatchPendingAction, or the click is ignored.
        this.clickedView = view;
        triggerPendingAction();
    }
}
