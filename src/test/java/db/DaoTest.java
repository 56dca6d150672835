/*
 * Checks that Information rows stored through InformationMananger come back from LocalDataSource
 * with their list fields and nested creator intact. Three rows of channel 7 are inserted, then one
 * page is read below id 12, and its first item and paging id are compared with what info() built.
 */
package db;

import static org.junit.Assert.assertEquals;

import com.prinovex.android.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import db.impl.InformationMananger;
import model.Information;
import model.User;
import model.result.InformationResult;
import model.result.Result;
import source.base.DataCallBack;
import source.local.LocalDataSource;

public class DaoTest extends AppTest {

    /**
     * The id appears in the title, the first cover URL and the creator nickname, so a row read
     * back can be matched to the row it came from.
     */
    private static Information info(long id) {
        Information info = new Information();
        info.setInformation_id(id);
        info.setChannel_id(7L);
        info.setInformation_type(1);
        info.setTitle("t" + id);
        info.setCover_images(Arrays.asList("http://127.0.0.1/a" + id + ".png", "http://127.0.0.1/b.png"));
        info.setTag(Arrays.asList(2, 5));
        User creator = new User();
        creator.setNickname("作者" + id);
        info.setCreator(creator);
        return info;
    }

    @Test
    public void informationRoundTripsItsListsAndCreatorThroughTheConverters() {
        InformationMananger.getInstance().insertOrReplaceInTx(Arrays.asList(info(10), info(11), info(12)));
        settle();
        final List<Result> got = new ArrayList<>();
        // the local source pages below a min id, nearest first, as the news list reads its cache
        LocalDataSource.getInstance().getInformations(7, 1, 0, 12, 0, new DataCallBack() {
            @Override
            public void onDataLoaded(Result t) {
                got.add(t);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
        // got is read straight after the call without settle(), so the local source has to deliver
        // synchronously; otherwise get(0) throws.
        InformationResult result = (InformationResult) got.get(0).getData();
        // Of ids 10, 11 and 12, only 11 and 10 are below the min id 12, so item 0 is id 11, and
        // the page reports 10 as max_information_id.
        assertEquals(2, result.getInformations().size());
        Information back = result.getInformations().get(0);
        assertEquals(Arrays.asList("http://127.0.0.1/a11.png", "http://127.0.0.1/b.png"), back.getCover_images());
        assertEquals(Arrays.asList(2, 5), back.getTag());
        assertEquals("作者11", back.getCreator().getNickname());
        assertEquals(10L, result.getMax_information_id());
    }
}
