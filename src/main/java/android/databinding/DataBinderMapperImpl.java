/*
 * Converts between layout ids, view tag strings and binding objects for a fixed set of screen and
 * list-item layouts. getDataBinder takes a layout id and a root view. It checks that the view's
 * tag is the exact string that layout expects, and only then builds the matching binding class
 * around that view. getLayoutId runs the other way and turns such a tag string back into a layout
 * id, so a tag read from a view can be passed on to getDataBinder. convertBrIdToString reads a
 * name by index from the static table in InnerBrLookup. The class holds no instance state, so its
 * methods can be called in any order and any number of times.
 */
package android.databinding;

import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityChannelBinding;
import com.prinovex.android.databinding.ActivityCoinDetailBinding;
import com.prinovex.android.databinding.ActivityCommentAcHeaderBinding;
import com.prinovex.android.databinding.ActivityCommentBinding;
import com.prinovex.android.databinding.ActivityCommentHeaderBinding;
import com.prinovex.android.databinding.ActivityEveryDayTaskBinding;
import com.prinovex.android.databinding.ActivityFillInvitationCodeBinding;
import com.prinovex.android.databinding.ActivityIncomeDetailBinding;
import com.prinovex.android.databinding.ActivityMessageBinding;
import com.prinovex.android.databinding.ActivityMessageDetailBinding;
import com.prinovex.android.databinding.ActivityMyWalletBinding;
import com.prinovex.android.databinding.ActivityNewsBinding;
import com.prinovex.android.databinding.ActivityNewsHeaderBinding;
import com.prinovex.android.databinding.ActivityPhotoBinding;
import com.prinovex.android.databinding.ActivityRecordBinding;
import com.prinovex.android.databinding.ActivitySearchBinding;
import com.prinovex.android.databinding.ActivitySetFontBinding;
import com.prinovex.android.databinding.ActivitySettingBinding;
import com.prinovex.android.databinding.ActivityUserInfoBinding;
import com.prinovex.android.databinding.ActivityVideoDetailBinding;
import com.prinovex.android.databinding.ActivityVideoHeaderBinding;
import com.prinovex.android.databinding.ActivityWantWithdrawBinding;
import com.prinovex.android.databinding.ActivityWithdrawRecordBinding;
import com.prinovex.android.databinding.ChannelItemBinding;
import com.prinovex.android.databinding.CommentItemBinding;
import com.prinovex.android.databinding.CommentSubItemBinding;
import com.prinovex.android.databinding.FragmentNewsBinding;
import com.prinovex.android.databinding.FragmentPersonalBinding;
import com.prinovex.android.databinding.FragmentRecordCollectionBinding;
import com.prinovex.android.databinding.FragmentRecordPushBinding;
import com.prinovex.android.databinding.FragmentRecordViewBinding;
import com.prinovex.android.databinding.FragmentTaskBinding;
import com.prinovex.android.databinding.FragmentVideoListBinding;
import com.prinovex.android.databinding.IncomeRecordItemBinding;
import com.prinovex.android.databinding.MessageActiveItemBinding;
import com.prinovex.android.databinding.MessageCommentItemBinding;
import com.prinovex.android.databinding.MessageItemBinding;
import com.prinovex.android.databinding.MessageLikeItemBinding;
import com.prinovex.android.databinding.MessageNoticeItemBinding;
import com.prinovex.android.databinding.MessageNoticeNoTitleItemBinding;
import com.prinovex.android.databinding.MessageViewTimeItemBinding;
import com.prinovex.android.databinding.NewsAdBigImgItemBinding;
import com.prinovex.android.databinding.NewsAdOneImgItemBinding;
import com.prinovex.android.databinding.NewsAdThreeImgItemBinding;
import com.prinovex.android.databinding.NewsLargePhotoItemBinding;
import com.prinovex.android.databinding.NewsNoImgItemBinding;
import com.prinovex.android.databinding.NewsOneImgItemBinding;
import com.prinovex.android.databinding.NewsRecordPositionItemBinding;
import com.prinovex.android.databinding.NewsThreeImgItemBinding;
import com.prinovex.android.databinding.NewsVideoItemBinding;
import com.prinovex.android.databinding.PhotoAdItemBinding;
import com.prinovex.android.databinding.PhotoItemBinding;
import com.prinovex.android.databinding.RecordCollectNoImgItemBinding;
import com.prinovex.android.databinding.RecordCollectOneImgItemBinding;
import com.prinovex.android.databinding.RecordPushNoImgItemBinding;
import com.prinovex.android.databinding.RecordPushOneImgItemBinding;
import com.prinovex.android.databinding.RecordViewNoImgItemBinding;
import com.prinovex.android.databinding.RecordViewOneImgItemBinding;
import com.prinovex.android.databinding.RecordViewTimeItemBinding;
import com.prinovex.android.databinding.SearchKeywordHistoryItemBinding;
import com.prinovex.android.databinding.SearchKeywordItemBinding;
import com.prinovex.android.databinding.SignCoinItemBinding;
import com.prinovex.android.databinding.TaskItemBinding;
import com.prinovex.android.databinding.VideoAdItemBinding;
import com.prinovex.android.databinding.VideoListItemBinding;
import com.prinovex.android.databinding.VideoRecordPositionItemBinding;
import com.prinovex.android.databinding.WithdrawRecordItemBinding;
import com.prinovex.android.databinding.WithdrawRuleItemBinding;

/**
 * Each overridden method is a pure lookup over fixed tables, written either as switch statements
 * or as the static sKeys array. No shown method adds, removes or changes an entry at run time, so
 * two calls with the same arguments take the same branch.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Has nothing to initialise because there are no instance fields. The only stored data is the
     * static array in InnerBrLookup, which Java creates when that nested class is first used, not
     * when this constructor runs.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns a new binding when layoutId matches one of the cases below and the view's tag equals
     * that case's literal. Any other layoutId returns null. A listed layoutId with a null tag
     * throws RuntimeException, and one with a different tag throws IllegalArgumentException. This
     * lets a caller tell an unlisted layout (null) apart from a view whose tag belongs to another
     * layout (exception). bindingComponent is not read here; it is handed straight to the binding
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // There is no default branch, so an id with no case drops out of the switch to the final
        // return null. Case order does not change which branch runs. Java rejects duplicate case
        // values at compile time, so each layout id can have only one branch.
        switch(layoutId) {
                // Every case runs the same steps in the same order: read the tag, reject null,
                // reject any tag other than this layout's literal, then construct the binding. A
                // new layout needs all four steps. For a tag from getLayoutId to lead back here,
                // the case's literal must match the key for that layout in getLayoutId.
                case R.layout.activity_channel: {
                    // The tag is read once into a final local. The null check, the comparison and
                    // the error message therefore all use the same object, instead of calling
                    // getTag up to three times.
                    final Object tag = view.getTag();
                    if(tag == null) {
                        // A null tag is caught before the comparison and reported with a plain
                        // RuntimeException. The message then says the tag is absent rather than
                        // wrong, which separates this case from the IllegalArgumentException
                        // below.
                        throw new RuntimeException("view must have a tag");
                    }
                    // equals is called on the literal, not on tag, so a tag of another type such
                    // as an Integer just compares unequal and falls into the throw. The match is
                    // exact and case-sensitive. A trailing space, different letter case or a
                    // different suffix all lead to IllegalArgumentException.
                    if(!"layout/activity_channel_0".equals(tag)) {
                        // Concatenation calls the tag's toString, so the message shows the object
                        // actually found. For example, a view tagged
                        // "layout/activity_coin_detail_0" passed with the activity_channel id
                        // fails here with "Received: layout/activity_coin_detail_0".
                        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
                    }
                    // Reached only when both checks pass. Each call constructs a new binding and
                    // keeps no cache, so two calls for the same view return two distinct objects.
                    // Holding on to one of them is the caller's job.
                    return new ActivityChannelBinding(bindingComponent, view);
                }
                // Worked case: called with the activity_coin_detail id and a view tagged
                // "layout/activity_coin_detail_0", both checks pass and an
                // ActivityCoinDetailBinding is returned. The same view with the activity_channel
                // id would throw in the branch above, because only the layout id picks the case.
                case R.layout.activity_coin_detail: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_coin_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
                    }
                    return new ActivityCoinDetailBinding(bindingComponent, view);
                }
                // activity_comment, activity_comment_ac_header and activity_comment_header share a
                // prefix. The comparison is whole-string equality, not a prefix test, so a view
                // tagged "layout/activity_comment_header_0" is rejected here. Only the
                // activity_comment_header case accepts that view.
                case R.layout.activity_comment: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_comment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
                    }
                    return new ActivityCommentBinding(bindingComponent, view);
                }
                // The literal keeps the "_ac_" segment exactly as written. Passing this layout id
                // with a view tagged "layout/activity_comment_header_0" throws
                // IllegalArgumentException, even though the two names differ only in that segment.
                case R.layout.activity_comment_ac_header: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_comment_ac_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_comment_ac_header is invalid. Received: " + tag);
                    }
                    return new ActivityCommentAcHeaderBinding(bindingComponent, view);
                }
                // Pairs with the "layout/activity_comment_header_0" key in getLayoutId, so
                // getLayoutId on this view's tag yields this case's id and the round trip
                // succeeds.
                case R.layout.activity_comment_header: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_comment_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_comment_header is invalid. Received: " + tag);
                    }
                    return new ActivityCommentHeaderBinding(bindingComponent, view);
                }
                // The literal spells the layout name with underscores, as in
                // "layout/activity_every_day_task_0". A tag built from any other spelling of the
                // same words does not match and throws IllegalArgumentException.
                case R.layout.activity_every_day_task: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_every_day_task_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_every_day_task is invalid. Received: " + tag);
                    }
                    return new ActivityEveryDayTaskBinding(bindingComponent, view);
                }
                // getLayoutId("layout/activity_fill_invitation_code_0") returns this case's id, so
                // a tag read back from such a view selects this branch and constructs
                // ActivityFillInvitationCodeBinding.
                case R.layout.activity_fill_invitation_code: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_fill_invitation_code_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_fill_invitation_code is invalid. Received: " + tag);
                    }
                    return new ActivityFillInvitationCodeBinding(bindingComponent, view);
                }
                // activity_income_detail and the later income_record_item case use different
                // literals. The IncomeRecordItemBinding branch rejects a view tagged
                // "layout/activity_income_detail_0", and this branch rejects the reverse.
                case R.layout.activity_income_detail: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_income_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
                    }
                    return new ActivityIncomeDetailBinding(bindingComponent, view);
                }
                // activity_message and activity_message_detail differ only by the "_detail"
                // suffix. Whole-string equality still keeps them apart, so each tag is accepted by
                // exactly one of the two cases.
                case R.layout.activity_message: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_message_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                    }
                    return new ActivityMessageBinding(bindingComponent, view);
                }
                // A view tagged "layout/activity_message_0" reaching this case throws
                // IllegalArgumentException, because "layout/activity_message_detail_0" is required
                // in full.
                case R.layout.activity_message_detail: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_message_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
                    }
                    return new ActivityMessageDetailBinding(bindingComponent, view);
                }
                // Same checks as the other cases. A null tag throws RuntimeException, and any
                // string other than "layout/activity_my_wallet_0" throws IllegalArgumentException
                // naming activity_my_wallet in the message.
                case R.layout.activity_my_wallet: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_my_wallet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
                    }
                    return new ActivityMyWalletBinding(bindingComponent, view);
                }
                // activity_news, activity_news_header and fragment_news each have their own
                // literal. A view tagged "layout/fragment_news_0" is rejected here and accepted
                // only by the fragment_news case further down.
                case R.layout.activity_news: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_news_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
                    }
                    return new ActivityNewsBinding(bindingComponent, view);
                }
                // The header literal ends with "_header_0", so a view tagged for activity_news
                // fails the equality check and throws rather than being bound as a header.
                case R.layout.activity_news_header: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_news_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_news_header is invalid. Received: " + tag);
                    }
                    return new ActivityNewsHeaderBinding(bindingComponent, view);
                }
                // activity_photo stands apart from photo_item and photo_ad_item below. Passing
                // this id with a view tagged "layout/photo_item_0" throws
                // IllegalArgumentException.
                case R.layout.activity_photo: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_photo_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
                    }
                    return new ActivityPhotoBinding(bindingComponent, view);
                }
                // activity_record, the three fragment_record_* layouts and the record_*_item
                // layouts all need their own exact literal. Sharing the word "record" gives no
                // match between them.
                case R.layout.activity_record: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_record_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
                    }
                    return new ActivityRecordBinding(bindingComponent, view);
                }
                // activity_search is separate from search_keyword_item and
                // search_keyword_history_item. Only the literal "layout/activity_search_0" passes
                // this case.
                case R.layout.activity_search: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_search_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    }
                    return new ActivitySearchBinding(bindingComponent, view);
                }
                // activity_set_font and activity_setting share the characters "activity_set".
                // Equality on the full string stops one being bound as the other.
                case R.layout.activity_set_font: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_set_font_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_set_font is invalid. Received: " + tag);
                    }
                    return new ActivitySetFontBinding(bindingComponent, view);
                }
                // Example: this id with a view tagged "layout/activity_set_font_0" throws
                // IllegalArgumentException with "Received: layout/activity_set_font_0". With
                // "layout/activity_setting_0" it returns an ActivitySettingBinding.
                case R.layout.activity_setting: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_setting_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                    }
                    return new ActivitySettingBinding(bindingComponent, view);
                }
                // Same null-then-equality checks. Only "layout/activity_user_info_0" yields
                // ActivityUserInfoBinding.
                case R.layout.activity_user_info: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_user_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                    }
                    return new ActivityUserInfoBinding(bindingComponent, view);
                }
                // activity_video_detail and activity_video_header have distinct literals, and both
                // differ from fragment_video_list and video_list_item. Each tag selects a single
                // binding class.
                case R.layout.activity_video_detail: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_video_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
                    }
                    return new ActivityVideoDetailBinding(bindingComponent, view);
                }
                // A view tagged "layout/activity_video_detail_0" passed with this header id fails
                // the equality check. The layout id and the view's tag must name the same layout.
                case R.layout.activity_video_header: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_video_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_video_header is invalid. Received: " + tag);
                    }
                    return new ActivityVideoHeaderBinding(bindingComponent, view);
                }
                // activity_want_withdraw is separate from activity_withdraw_record,
                // withdraw_record_item and withdraw_rule_item. Each of those four is checked
                // against its own literal.
                case R.layout.activity_want_withdraw: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_want_withdraw_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_want_withdraw is invalid. Received: " + tag);
                    }
                    return new ActivityWantWithdrawBinding(bindingComponent, view);
                }
                // comment_item and comment_sub_item differ by "_sub". This case accepts only
                // "layout/comment_item_0", and the next case accepts only the sub-item tag.
                case R.layout.comment_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/comment_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
                    }
                    return new CommentItemBinding(bindingComponent, view);
                }
                // A view tagged "layout/comment_item_0" passed with this id throws
                // IllegalArgumentException, so a top-level comment view is never wrapped in
                // CommentSubItemBinding here.
                case R.layout.comment_sub_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/comment_sub_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for comment_sub_item is invalid. Received: " + tag);
                    }
                    return new CommentSubItemBinding(bindingComponent, view);
                }
                // fragment_news is checked independently of activity_news. getLayoutId maps
                // "layout/fragment_news_0" back to this case's id.
                case R.layout.fragment_news: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_news_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                    }
                    return new FragmentNewsBinding(bindingComponent, view);
                }
                // Same steps as every other case. A null tag throws RuntimeException, and a
                // mismatched tag throws IllegalArgumentException naming fragment_personal.
                case R.layout.fragment_personal: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_personal_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
                    }
                    return new FragmentPersonalBinding(bindingComponent, view);
                }
                // This literal uses "collection", while the record_collect_* item layouts further
                // down use "collect". A tag must carry the exact spelling of its own layout to
                // pass.
                case R.layout.fragment_record_collection: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_record_collection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_record_collection is invalid. Received: " + tag);
                    }
                    return new FragmentRecordCollectionBinding(bindingComponent, view);
                }
                // fragment_record_push and the record_push_* item layouts have different literals.
                // Passing this id with "layout/record_push_no_img_item_0" throws
                // IllegalArgumentException.
                case R.layout.fragment_record_push: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_record_push_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_record_push is invalid. Received: " + tag);
                    }
                    return new FragmentRecordPushBinding(bindingComponent, view);
                }
                // fragment_record_view is separate from record_view_no_img_item,
                // record_view_one_img_item and record_view_time_item. Only
                // "layout/fragment_record_view_0" passes here.
                case R.layout.fragment_record_view: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_record_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_record_view is invalid. Received: " + tag);
                    }
                    return new FragmentRecordViewBinding(bindingComponent, view);
                }
                // fragment_task, task_item and activity_every_day_task each have their own case.
                // The word "task" in several names gives no shared match.
                case R.layout.fragment_task: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_task_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
                    }
                    return new FragmentTaskBinding(bindingComponent, view);
                }
                // Seven cases in this run start with "message_", each with its own literal. The
                // layout id picks the case and the tag must then equal that one string. A tag from
                // a sibling layout throws IllegalArgumentException, even when the names differ by
                // a single word.
                case R.layout.message_active_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_active_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_active_item is invalid. Received: " + tag);
                    }
                    return new MessageActiveItemBinding(bindingComponent, view);
                }
                // Only "layout/message_comment_item_0" passes. comment_item, checked earlier, is a
                // different literal and is not accepted here.
                case R.layout.message_comment_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_comment_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_comment_item is invalid. Received: " + tag);
                    }
                    return new MessageCommentItemBinding(bindingComponent, view);
                }
                // message_item is the shortest name in the message family. Its literal is still
                // matched whole, so longer tags such as "layout/message_like_item_0" are rejected
                // here.
                case R.layout.message_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
                    }
                    return new MessageItemBinding(bindingComponent, view);
                }
                // Same checks as its neighbours. A match returns MessageLikeItemBinding; anything
                // else throws with message_like_item in the message.
                case R.layout.message_like_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_like_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_like_item is invalid. Received: " + tag);
                    }
                    return new MessageLikeItemBinding(bindingComponent, view);
                }
                // message_notice_item and message_notice_no_title_item share "message_notice_".
                // This case accepts only the shorter literal, and the next case accepts only the
                // one with "_no_title".
                case R.layout.message_notice_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_notice_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_notice_item is invalid. Received: " + tag);
                    }
                    return new MessageNoticeItemBinding(bindingComponent, view);
                }
                // Example: this id with a view tagged "layout/message_notice_item_0" throws
                // IllegalArgumentException, because the required literal also contains
                // "_no_title".
                case R.layout.message_notice_no_title_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_notice_no_title_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_notice_no_title_item is invalid. Received: " + tag);
                    }
                    return new MessageNoticeNoTitleItemBinding(bindingComponent, view);
                }
                // message_view_time_item and record_view_time_item end alike but start
                // differently. Each is compared in full, so neither view can be bound with the
                // other's id.
                case R.layout.message_view_time_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/message_view_time_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for message_view_time_item is invalid. Received: " + tag);
                    }
                    return new MessageViewTimeItemBinding(bindingComponent, view);
                }
                // Three news_ad_* cases start here: big, one and three images. They sit apart from
                // news_one_img_item and news_three_img_item, so an ad tag never matches a plain
                // news case or the reverse.
                case R.layout.news_ad_big_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_ad_big_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_ad_big_img_item is invalid. Received: " + tag);
                    }
                    return new NewsAdBigImgItemBinding(bindingComponent, view);
                }
                // news_ad_one_img_item differs from news_one_img_item only by "_ad". A view tagged
                // "layout/news_one_img_item_0" throws here.
                case R.layout.news_ad_one_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_ad_one_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_ad_one_img_item is invalid. Received: " + tag);
                    }
                    return new NewsAdOneImgItemBinding(bindingComponent, view);
                }
                // Only "layout/news_ad_three_img_item_0" passes. A view tagged for
                // news_three_img_item must be passed with that layout's own id.
                case R.layout.news_ad_three_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_ad_three_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_ad_three_img_item is invalid. Received: " + tag);
                    }
                    return new NewsAdThreeImgItemBinding(bindingComponent, view);
                }
                // Same steps as the other cases. A match returns NewsLargePhotoItemBinding.
                case R.layout.news_large_photo_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_large_photo_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_large_photo_item is invalid. Received: " + tag);
                    }
                    return new NewsLargePhotoItemBinding(bindingComponent, view);
                }
                // news_no_img_item is checked on its own literal. record_collect_no_img_item,
                // record_push_no_img_item and record_view_no_img_item are different strings and
                // are rejected here.
                case R.layout.news_no_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_no_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_no_img_item is invalid. Received: " + tag);
                    }
                    return new NewsNoImgItemBinding(bindingComponent, view);
                }
                // The counterpart of news_ad_one_img_item. Example: this id with
                // "layout/news_ad_one_img_item_0" throws IllegalArgumentException, and with
                // "layout/news_one_img_item_0" it returns NewsOneImgItemBinding.
                case R.layout.news_one_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_one_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_one_img_item is invalid. Received: " + tag);
                    }
                    return new NewsOneImgItemBinding(bindingComponent, view);
                }
                // news_record_position_item and video_record_position_item share
                // "_record_position_item". Each case accepts only its own full literal.
                case R.layout.news_record_position_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_record_position_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_record_position_item is invalid. Received: " + tag);
                    }
                    return new NewsRecordPositionItemBinding(bindingComponent, view);
                }
                // Only "layout/news_three_img_item_0" passes. A view tagged for
                // news_ad_three_img_item throws here.
                case R.layout.news_three_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_three_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_three_img_item is invalid. Received: " + tag);
                    }
                    return new NewsThreeImgItemBinding(bindingComponent, view);
                }
                // news_video_item is separate from video_list_item and video_ad_item. A match
                // returns NewsVideoItemBinding.
                case R.layout.news_video_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/news_video_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_video_item is invalid. Received: " + tag);
                    }
                    return new NewsVideoItemBinding(bindingComponent, view);
                }
                // photo_ad_item and photo_item differ by "_ad". This case requires
                // "layout/photo_ad_item_0" in full.
                case R.layout.photo_ad_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/photo_ad_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for photo_ad_item is invalid. Received: " + tag);
                    }
                    return new PhotoAdItemBinding(bindingComponent, view);
                }
                // A view tagged "layout/photo_ad_item_0" passed with this id throws
                // IllegalArgumentException rather than becoming a PhotoItemBinding.
                case R.layout.photo_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/photo_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
                    }
                    return new PhotoItemBinding(bindingComponent, view);
                }
                // The record_collect pair comes in no-image and one-image forms. Each form has its
                // own literal, so one form's view cannot be bound with the other's id.
                case R.layout.record_collect_no_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_collect_no_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_collect_no_img_item is invalid. Received: " + tag);
                    }
                    return new RecordCollectNoImgItemBinding(bindingComponent, view);
                }
                // Only "layout/record_collect_one_img_item_0" passes. Its no-image sibling above
                // is rejected with IllegalArgumentException.
                case R.layout.record_collect_one_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_collect_one_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_collect_one_img_item is invalid. Received: " + tag);
                    }
                    return new RecordCollectOneImgItemBinding(bindingComponent, view);
                }
                // The record_push pair follows the same no-image and one-image split as
                // record_collect. This case accepts only the no-image literal.
                case R.layout.record_push_no_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_push_no_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_push_no_img_item is invalid. Received: " + tag);
                    }
                    return new RecordPushNoImgItemBinding(bindingComponent, view);
                }
                // A match returns RecordPushOneImgItemBinding. A view tagged with the no-image
                // push literal throws here.
                case R.layout.record_push_one_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_push_one_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_push_one_img_item is invalid. Received: " + tag);
                    }
                    return new RecordPushOneImgItemBinding(bindingComponent, view);
                }
                // The record_view family has three item cases: no image, one image and time. This
                // case accepts only the no-image literal.
                case R.layout.record_view_no_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_view_no_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_view_no_img_item is invalid. Received: " + tag);
                    }
                    return new RecordViewNoImgItemBinding(bindingComponent, view);
                }
                // Only "layout/record_view_one_img_item_0" passes. Tags from its siblings throw
                // IllegalArgumentException.
                case R.layout.record_view_one_img_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_view_one_img_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_view_one_img_item is invalid. Received: " + tag);
                    }
                    return new RecordViewOneImgItemBinding(bindingComponent, view);
                }
                // record_view_time_item is matched in full, so message_view_time_item's tag, which
                // ends the same way, is rejected here.
                case R.layout.record_view_time_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/record_view_time_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for record_view_time_item is invalid. Received: " + tag);
                    }
                    return new RecordViewTimeItemBinding(bindingComponent, view);
                }
                // search_keyword_history_item and search_keyword_item share "search_keyword_".
                // This case requires the "_history" form.
                case R.layout.search_keyword_history_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/search_keyword_history_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for search_keyword_history_item is invalid. Received: " + tag);
                    }
                    return new SearchKeywordHistoryItemBinding(bindingComponent, view);
                }
                // Example: this id with a view tagged "layout/search_keyword_history_item_0"
                // throws IllegalArgumentException, and with "layout/search_keyword_item_0" it
                // returns SearchKeywordItemBinding.
                case R.layout.search_keyword_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/search_keyword_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for search_keyword_item is invalid. Received: " + tag);
                    }
                    return new SearchKeywordItemBinding(bindingComponent, view);
                }
                // video_ad_item is separate from news_ad_* and photo_ad_item. Only
                // "layout/video_ad_item_0" passes.
                case R.layout.video_ad_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/video_ad_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for video_ad_item is invalid. Received: " + tag);
                    }
                    return new VideoAdItemBinding(bindingComponent, view);
                }
                // video_list_item and fragment_video_list contain the same words in a different
                // order. Their literals differ, so each tag reaches only its own binding class.
                case R.layout.video_list_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/video_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
                    }
                    return new VideoListItemBinding(bindingComponent, view);
                }
                // The counterpart of news_record_position_item. A view tagged with the news form
                // throws here.
                case R.layout.video_record_position_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/video_record_position_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for video_record_position_item is invalid. Received: " + tag);
                    }
                    return new VideoRecordPositionItemBinding(bindingComponent, view);
                }
                // withdraw_record_item is separate from activity_withdraw_record. A match returns
                // WithdrawRecordItemBinding.
                case R.layout.withdraw_record_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/withdraw_record_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for withdraw_record_item is invalid. Received: " + tag);
                    }
                    return new WithdrawRecordItemBinding(bindingComponent, view);
                }
                // withdraw_rule_item differs from withdraw_record_item in the middle word. This
                // case requires "layout/withdraw_rule_item_0" exactly.
                case R.layout.withdraw_rule_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/withdraw_rule_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for withdraw_rule_item is invalid. Received: " + tag);
                    }
                    return new WithdrawRuleItemBinding(bindingComponent, view);
                }
                // The alphabetical run of cases ends just above. This case and the five after it
                // follow in their own order. Position has no effect on dispatch, so when looking
                // for a layout, search by name rather than by expected position.
                case R.layout.activity_withdraw_record: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/activity_withdraw_record_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
                    }
                    return new ActivityWithdrawRecordBinding(bindingComponent, view);
                }
                // channel_item is separate from activity_channel, the first case. A view tagged
                // "layout/activity_channel_0" passed with this id throws IllegalArgumentException.
                case R.layout.channel_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/channel_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for channel_item is invalid. Received: " + tag);
                    }
                    return new ChannelItemBinding(bindingComponent, view);
                }
                // Only "layout/fragment_video_list_0" passes. The video_list_item literal, despite
                // its similar words, is rejected.
                case R.layout.fragment_video_list: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/fragment_video_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
                    }
                    return new FragmentVideoListBinding(bindingComponent, view);
                }
                // The item counterpart of activity_income_detail. Only
                // "layout/income_record_item_0" passes here.
                case R.layout.income_record_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/income_record_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for income_record_item is invalid. Received: " + tag);
                    }
                    return new IncomeRecordItemBinding(bindingComponent, view);
                }
                // Same checks as every other case. A match returns SignCoinItemBinding; anything
                // else throws with sign_coin_item in the message.
                case R.layout.sign_coin_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/sign_coin_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sign_coin_item is invalid. Received: " + tag);
                    }
                    return new SignCoinItemBinding(bindingComponent, view);
                }
                // The last case. task_item, fragment_task and activity_every_day_task are three
                // different literals, so each accepts only its own view.
                case R.layout.task_item: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if(!"layout/task_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + tag);
                    }
                    return new TaskItemBinding(bindingComponent, view);
                }
        }
        // Reached only when layoutId has none of the cases above. No exception is raised for an
        // unknown id, so callers have to check for null.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. Both null and an unlisted string return 0,
     * so 0 means "not found" and callers cannot tell those two apart. Example:
     * "layout/task_item_0" returns the task_item id that getDataBinder's last case accepts, while
     * "layout/task_item_1" or "task_item" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // This check must come before the switch, because a Java switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // A String switch compares hashCode and then equals, so matching is exact and
        // case-sensitive. Duplicate labels would not compile. The case order here differs from
        // getDataBinder's and does not affect the result.
        switch(tag) {
            // Every key here has the form "layout/<name>_0" and returns the id whose getDataBinder
            // case checks that same literal. Here the result leads to the case that builds
            // RecordViewNoImgItemBinding.
            case "layout/record_view_no_img_item_0":
                return R.layout.record_view_no_img_item;
            case "layout/activity_set_font_0":
                return R.layout.activity_set_font;
            case "layout/activity_comment_header_0":
                return R.layout.activity_comment_header;
            // This key and "layout/video_record_position_item_0" below are different strings and
            // return different ids, despite the shared suffix.
            case "layout/news_record_position_item_0":
                return R.layout.news_record_position_item;
            case "layout/activity_fill_invitation_code_0":
                return R.layout.activity_fill_invitation_code;
            case "layout/video_ad_item_0":
                return R.layout.video_ad_item;
            case "layout/video_record_position_item_0":
                return R.layout.video_record_position_item;
            case "layout/activity_record_0":
                return R.layout.activity_record;
            // Feeding this id and the same tagged view back into getDataBinder reaches its first
            // case, which constructs ActivityChannelBinding.
            case "layout/activity_channel_0":
                return R.layout.activity_channel;
            case "layout/record_collect_no_img_item_0":
                return R.layout.record_collect_no_img_item;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_comment_ac_header_0":
                return R.layout.activity_comment_ac_header;
            case "layout/message_comment_item_0":
                return R.layout.message_comment_item;
            case "layout/news_ad_big_img_item_0":
                return R.layout.news_ad_big_img_item;
            case "layout/message_active_item_0":
                return R.layout.message_active_item;
            case "layout/activity_photo_0":
                return R.layout.activity_photo;
            case "layout/activity_message_detail_0":
                return R.layout.activity_message_detail;
            // Returns the photo_item id. "layout/photo_ad_item_0" is a separate key lower down
            // with its own result.
            case "layout/photo_item_0":
                return R.layout.photo_item;
            case "layout/message_like_item_0":
                return R.layout.message_like_item;
            case "layout/record_push_no_img_item_0":
                return R.layout.record_push_no_img_item;
            case "layout/activity_video_header_0":
                return R.layout.activity_video_header;
            case "layout/fragment_news_0":
                return R.layout.fragment_news;
            case "layout/news_ad_one_img_item_0":
                return R.layout.news_ad_one_img_item;
            case "layout/message_view_time_item_0":
                return R.layout.message_view_time_item;
            case "layout/news_three_img_item_0":
                return R.layout.news_three_img_item;
            case "layout/fragment_task_0":
                return R.layout.fragment_task;
            case "layout/news_ad_three_img_item_0":
                return R.layout.news_ad_three_img_item;
            case "layout/video_list_item_0":
                return R.layout.video_list_item;
            case "layout/activity_want_withdraw_0":
                return R.layout.activity_want_withdraw;
            // The id returned here selects getDataBinder's ChannelItemBinding case, one of the
            // cases after that method's alphabetical run.
            case "layout/channel_item_0":
                return R.layout.channel_item;
            case "layout/news_large_photo_item_0":
                return R.layout.news_large_photo_item;
            case "layout/search_keyword_item_0":
                return R.layout.search_keyword_item;
            case "layout/activity_every_day_task_0":
                return R.layout.activity_every_day_task;
            case "layout/activity_user_info_0":
                return R.layout.activity_user_info;
            case "layout/fragment_video_list_0":
                return R.layout.fragment_video_list;
            case "layout/news_video_item_0":
                return R.layout.news_video_item;
            case "layout/withdraw_rule_item_0":
                return R.layout.withdraw_rule_item;
            case "layout/activity_comment_0":
                return R.layout.activity_comment;
            case "layout/record_collect_one_img_item_0":
                return R.layout.record_collect_one_img_item;
            case "layout/activity_my_wallet_0":
                return R.layout.activity_my_wallet;
            case "layout/activity_message_0":
                return R.layout.activity_message;
            case "layout/record_push_one_img_item_0":
                return R.layout.record_push_one_img_item;
            case "layout/news_no_img_item_0":
                return R.layout.news_no_img_item;
            // Leads to the ActivityWithdrawRecordBinding case, the first case after
            // getDataBinder's alphabetical run.
            case "layout/activity_withdraw_record_0":
                return R.layout.activity_withdraw_record;
            case "layout/activity_coin_detail_0":
                return R.layout.activity_coin_detail;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/comment_item_0":
                return R.layout.comment_item;
            case "layout/activity_news_0":
                return R.layout.activity_news;
            case "layout/record_view_time_item_0":
                return R.layout.record_view_time_item;
            case "layout/news_one_img_item_0":
                return R.layout.news_one_img_item;
            case "layout/activity_income_detail_0":
                return R.layout.activity_income_detail;
            case "layout/message_notice_item_0":
                return R.layout.message_notice_item;
            case "layout/message_notice_no_title_item_0":
                return R.layout.message_notice_no_title_item;
            // Returns the id for getDataBinder's last case, which builds TaskItemBinding.
            case "layout/task_item_0":
                return R.layout.task_item;
            case "layout/income_record_item_0":
                return R.layout.income_record_item;
            case "layout/fragment_record_collection_0":
                return R.layout.fragment_record_collection;
            case "layout/sign_coin_item_0":
                return R.layout.sign_coin_item;
            case "layout/search_keyword_history_item_0":
                return R.layout.search_keyword_history_item;
            case "layout/fragment_record_push_0":
                return R.layout.fragment_record_push;
            case "layout/message_item_0":
                return R.layout.message_item;
            case "layout/activity_video_detail_0":
                return R.layout.activity_video_detail;
            case "layout/photo_ad_item_0":
                return R.layout.photo_ad_item;
            case "layout/fragment_record_view_0":
                return R.layout.fragment_record_view;
            case "layout/activity_news_header_0":
                return R.layout.activity_news_header;
            case "layout/comment_sub_item_0":
                return R.layout.comment_sub_item;
            case "layout/record_view_one_img_item_0":
                return R.layout.record_view_one_img_item;
            case "layout/fragment_personal_0":
                return R.layout.fragment_personal;
            // The last listed key. Any string not matched by this point falls to the default
            // branch.
            case "layout/withdraw_record_item_0":
                return R.layout.withdraw_record_item;
            // Breaks out of the switch instead of returning, so unlisted strings share the return
            // below with no separate path.
            default:
                break;
        }
        // 0 is the not-found result for both unlisted strings and the null input.
        return 0;
    }

    /**
     * Uses the id directly as an index into InnerBrLookup.sKeys. Example: id 0 returns "_all", id
     * 2 returns "action", and id -1 returns null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both bounds are needed, because a Java array access throws
        // ArrayIndexOutOfBoundsException for a negative index as well as for one at or past the
        // length. With this check, id == sKeys.length returns null instead of throwing.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The id is known to be in range here, so the element is returned as stored.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The overload that takes several root views returns null for every input, whatever layoutId
     * is. None of the layouts above is bound from an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    /**
     * Holds the id-to-name table in its own nested class. Java creates the array when
     * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Array position is the id: sKeys[i] is the name for id i, and "_all" sits at 0. The
         * entries run in ASCII order, with uppercase letters before '_' and '_' before lowercase,
         * as in "likeCount", "like_count", "liked". Inserting or removing an entry shifts every
         * later name to a new index, so an id that gave "title" would then give a neighbouring
         * name.
         */
        static String[] sKeys = new String[] {
            "_all",
            "account",
            "action",
            "action_name",
            "alipay_name",
            "alipay_openid",
            "asset",
            "author",
            "avatar",
            "bound_alipay",
            "bound_qq",
            "bound_telephone",
            "bound_wechat",
            "channelFragVM",
            "channelItemVM",
            "channel_id",
            "channel_name",
            "childCommentItemVM",
            "child_count",
            "children",
            "coin",
            "coinDetailVM",
            "commentACVM",
            "commentItemVM",
            "commentVM",
            "comment_count",
            "comment_id",
            "comment_qty",
            "commentator",
            "content",
            "cover_image",
            "cover_images",
            "cover_type",
            "createTime",
            "created_at",
            "creator",
            "current_progress",
            "description",
            "detail",
            "everyDayVM",
            "favored",
            "favorite_count",
            "fillInVM",
            "fontVM",
            "icon_url",
            "id",
            "image",
            "incomeDetailVM",
            "incomeRecordItemVM",
            "incomeVM",
            "increased_coin",
            "increased_money",
            "information_id",
            "information_type",
            "invitation_code",
            "invitation_url",
            "isCheck",
            "isCollect",
            "isLike",
            "is_show",
            "keyword",
            "keyword_id",
            "keywords",
            "level",
            "likeCount",
            "like_count",
            "liked",
            "messageItemVM",
            "messageReadItemVM",
            "messageRedVM",
            "messageVM",
            "messageViewTimeItemVM",
            "message_id",
            "message_type",
            "mode_id",
            "money",
            "news",
            "newsAdBigImgItemVM",
            "newsAdOneImgItemVM",
            "newsAdThreeImgItemVM",
            "newsFragVM",
            "newsLargePhotoVM",
            "newsNoImgItemVM",
            "newsOneImgItemVM",
            "newsRecordPositionVM",
            "newsThreeImgItemVM",
            "newsVM",
            "newsVideoItemVM",
            "news_id",
            "nickname",
            "original_image",
            "parent_id",
            "personalFragVM",
            "photoAdItemVM",
            "photoItemVM",
            "photoVM",
            "photo_id",
            "platform_id",
            "priority",
            "qq_name",
            "read",
            "recordCollectNoImgItemVM",
            "recordCollectOneImgItemVM",
            "recordCollectionFragVM",
            "recordPushFragVM",
            "recordPushNoImgItemVM",
            "recordPushOneImgItemVM",
            "recordVM",
            "recordViewFragVM",
            "recordViewNoImgItemVM",
            "recordViewOneImgItemVM",
            "recordViewTimeItemVM",
            "record_id",
            "recorded_at",
            "searchHistoryItemVM",
            "searchKeywordItemVM",
            "searchVM",
            "search_id",
            "search_quantity",
            "searched_at",
            "searched_user",
            "serialVersionUID",
            "settingVM",
            "sex",
            "share_url",
            "signCoinItemVM",
            "source",
            "status",
            "tag",
            "task",
            "taskFragVM",
            "taskItemVM",
            "task_id",
            "telephone",
            "title",
            "total_coin",
            "total_money",
            "total_times",
            "url",
            "user",
            "userInfoVM",
            "user_id",
            "videoAdItemVM",
            "videoDetailVM",
            "videoListFragVM",
            "videoListItemVMs",
            "videoVM",
            "video_id",
            "video_size",
            "video_type",
            "view_count",
            "watchCount",
            "wechat_name",
            "withdrawRecordItemVM",
            "withdrawRecordVM",
            "withdrawRecord_id",
            "withdrawRuleItemVM",
            "withdrawVM",
            "withdrawal_money"
        };
    }
}
