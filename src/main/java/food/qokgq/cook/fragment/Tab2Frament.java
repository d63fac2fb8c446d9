/*
 * Shows a one-column list of dish categories and a search field. Tapping a category stores it in
 * selectedModel, and tapping the search field stores the view in clickedView; both then call the
 * inherited triggerPendingAction. dispatchPendingAction later reads these fields on the main
 * thread. A selected category opens MoreActivity with a slice of dishes from DishRepository;
 * otherwise a clicked view opens the search dialog. Both fields are cleared after each dispatch.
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
import food.qokgq.cook.activty.MoreActivity;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.adapter.Tab2Adapter;
import food.qokgq.cook.decoration.GridSpacingItemDecoration;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.entity.Tab2Model;
import food.qokgq.cook.util.DishRepository;
import food.qokgq.cook.util.Tab2ClickListener;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Only et_input is bound to onClick, so any non-null value here means the search field was
     * tapped.
     */
    private View clickedView;

    private Tab2Adapter tabAdapter;

    /**
     * Holds the category picked in the list. It takes priority over a pending click.
     */
    private Tab2Model selectedModel;

    private void initList() {
        // Items come from Tab2Model.getTab2 and are laid out in one column, with spacing values of
        // 36dp and 0dp converted to pixels.
        tabAdapter = new Tab2Adapter(Tab2Model.getTab2());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 36), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(tabAdapter);
        // The adapter's callback only records the category, and opening the list is left to
        // dispatchPendingAction.
        tabAdapter.setTab2ClickListener(new Tab2ClickListener() {
            @Override
            public void onTabSelected(Tab2Model model) {
                selectedModel = model;
                triggerPendingAction();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        initList();
    }

    @OnClick
    public void onClick(View view) {
        clickedView = view;
        triggerPendingAction();
    }

    @Override
    protected void dispatchPendingAction() {
        // Posting to the list defers the work to the main thread until after the current event.
        list.post(new Runnable() {
            @Override
            public void run() {
                // 先处理选中的分类，否则弹出搜索框
                if (selectedModel != null) {
                    ArrayList<DataModel> dishList = null;
                    // The category's type picks the slice, and its title names the repository
                    // category. The title must be a category that DishRepository returns dishes
                    // for, and that category must be at least as long as the slice end, or subList
                    // throws IndexOutOfBoundsException.
                    switch (selectedModel.type) {
                        case "热门分类":
                            dishList = new ArrayList<>(DishRepository.getDishes(selectedModel.title).subList(0, 30));
                            break;
                        case "每日正餐":
                            dishList = new ArrayList<>(DishRepository.getDishes(selectedModel.title).subList(31, 60));
                            break;
                        case "主食小吃":
                            dishList = new ArrayList<>(DishRepository.getDishes(selectedModel.title).subList(31, 60));
                            break;
                    }
                    MoreActivity.startWithList(getContext(), dishList,1);
                } else if (clickedView != null) {
                    final QMUIDialog.EditTextDialogBuilder dialogBuilder = new QMUIDialog.EditTextDialogBuilder(getActivity());
                    dialogBuilder.setPlaceholder("请输入要查询的菜谱");
                    dialogBuilder.setInputType(InputType.TYPE_CLASS_TEXT);
                    dialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    dialogBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text = dialogBuilder.getEditText().getText();
                            // Blank input keeps the dialog open and shows a toast. A non-empty
                            // query starts the search in MoreActivity with 2 as the last argument,
                            // then closes the dialog.
                            if (text != null && text.length() > 0) {
                                MoreActivity.startWithSearch(getContext(), text.toString(),2);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请填入要查询的菜谱", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    dialogBuilder.show();
                }
                // Both fields are reset so that the next dispatch acts only on what is recorded
                // after this one.
                selectedModel = null;
                clickedView = null;
            }
        });
    }

}
