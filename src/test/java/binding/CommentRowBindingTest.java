/*
 * Checks the comment_item data binding under Robolectric. Each test builds a CommentItemVM from a
 * Comment made by comment, inflates and binds it through bind, and reads the bound views. The
 * tests cover the first bind, a rebind after observable changes, and the reply list following adds
 * and removes on the view model's child list. That last case needs the row attached to the
 * activity and the looper run by idle.
 */
package binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prinovex.android.AppTest;
import com.prinovex.android.BR;
import com.prinovex.android.R;
import com.prinovex.android.databinding.CommentItemBinding;
import com.prinovex.android.home.news.ChildCommentItemVM;
import com.prinovex.android.home.news.CommentItemVM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import model.Comment;
import model.User;

public class CommentRowBindingTest extends AppTest {

    /**
     * A set-up, visible Activity gives inflated views a context and, in the last test, a window to
     * attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();

    private static Comment comment(String name, String content, long agoSeconds) {
        User user = new User();
        user.setNickname(name);
        Comment comment = new Comment();
        comment.setCommentator(user);
        comment.setContent(content);
        comment.setLike_count(3);
        // Creation time is in seconds, agoSeconds before now, so 5 * 60 makes a comment five
        // minutes old for the time text check.
        comment.setCreated_at(System.currentTimeMillis() / 1000 - agoSeconds);
        return comment;
    }

    private CommentItemBinding bind(CommentItemVM vm) {
        FrameLayout parent = new FrameLayout(activity);
        CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.comment_item, parent, false);
        // Sets the view model under the variable id it reports, then flushes pending bindings so
        // the views hold its values before bind returns.
        binding.setVariable(vm.getBindingVariable(), vm);
        binding.executePendingBindings();
        return binding;
    }

    /** Lets the attached list lay out its rows and end its add/remove animations. */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aCommentRowShowsItsViewModelAfterExecutePendingBindings() {
        CommentItemVM vm = new CommentItemVM(activity, comment("小明", "写得好", 5 * 60), R.layout.comment_item, BR.commentItemVM, null);
        CommentItemBinding binding = bind(vm);
        assertEquals("小明", binding.tvName.getText().toString());
        assertEquals("写得好", binding.tvContent.getText().toString());
        assertEquals("3", binding.tvLikeCount.getText().toString());
        assertEquals("5分钟前", binding.tvTime.getText().toString());
        // A comment without children keeps the reply list gone.
        assertEquals(View.GONE, binding.childList.getVisibility());
    }

    @Test
    public void changedObservablesRebindTheRow() {
        CommentItemVM vm = new CommentItemVM(activity, comment("小红", "同意", 30), R.layout.comment_item, BR.commentItemVM, null);
        CommentItemBinding binding = bind(vm);
        vm.hasChild.set(true);
        // The like count is changed on the plain comment object, so the assertion expects the
        // rebind to read it again.
        vm.comment.setLike_count(4);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.childList.getVisibility());
        assertEquals("4", binding.tvLikeCount.getText().toString());
    }

    @Test
    public void replyViewModelsAddedAndRemovedShowAsRowsOfTheList() {
        Comment parent = comment("甲", "原评论", 10);
        parent.setChildren(Arrays.asList(comment("乙", "回复一", 10)));
        CommentItemVM vm = new CommentItemVM(activity, parent, R.layout.comment_item, BR.commentItemVM, null);
        CommentItemBinding binding = bind(vm);
        // Attaching the row to the window lets the reply RecyclerView lay out rows that texts can
        // read.
        activity.setContentView(binding.getRoot());
        idle();
        assertEquals(1, binding.childList.getAdapter().getItemCount());
        // Each reply row reads as the name, " : ", then the content.
        assertEquals(Arrays.asList("乙 : 回复一"), texts(binding.childList));

        vm.childComtItemVMs.add(new ChildCommentItemVM(activity, comment("丙", "回复二", 10), R.layout.comment_sub_item, BR.childCommentItemVM));
        idle();
        assertEquals(Arrays.asList("乙 : 回复一", "丙 : 回复二"), texts(binding.childList));

        // Removing the first view model leaves only the second reply.
        vm.childComtItemVMs.remove(0);
        idle();
        assertEquals(1, binding.childList.getAdapter().getItemCount());
        assertEquals(Arrays.asList("丙 : 回复二"), texts(binding.childList));
    }
}
