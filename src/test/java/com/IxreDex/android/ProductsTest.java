/*
 * Exercises the pre-login entry, the showcase and the product catalogue against the test backend.
 * The tests start at the entry or gallery screen, or build a screen from an intent with the extras
 * it reads. They then follow each started activity and check lists, texts and images. tapRow waits
 * for a list to be shown before clicking one of its child views, because the click needs that
 * child to exist. The failure cases pass ids that the backend does not know and check the toast
 * and the screen state left behind.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.IxreDex.android.Login.LoginActivity;
import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.IxreDex.android.OutsideProductGalleryShowcase.ProductChooseShowcaseGallery;
import com.IxreDex.android.Product.ProductActivity;
import com.IxreDex.android.Product.ProductCatActivity;
import com.IxreDex.android.Product.ProductDatum;
import com.IxreDex.android.Product.ProductDetailActivity;
import com.IxreDex.android.Product.ProductSubCatActivity;
import com.IxreDex.android.ProductShowcase.ProductShowcaseActivity;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The pre-login entry and the product catalogue.
 */
public class ProductsTest extends BackendTest {

    /** Waits for a list to show and taps its row. */
    private static void tapRow(Activity activity, int listId, int position) {
        // The row is taken with getChildAt, which only returns views the list has already laid
        // out. Waiting for the list to be shown comes first for that reason.
        waitShown(activity, listId);
        AdapterView<?> list = activity.findViewById(listId);
        // The position is also passed as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void entryShowsSixBannersAndLeadsToProductsAndLogin() {
        LoginORProductActivity entry = Robolectric.buildActivity(LoginORProductActivity.class).setup().get();
        ViewPagerEx pager = entry.findViewById(R.id.daimajia_slider_viewpager);
        // The slider wraps its pages in an infinite adapter, so getRealCount gives the number of
        // banners rather than the looped page count.
        assertEquals(6, ((InfinitePagerAdapter) pager.getAdapter()).getRealCount());
        // Both buttons are tapped on the same entry screen. Each follow then picks up the activity
        // that its own tap started.
        entry.findViewById(R.id.txt_ourproducts).performClick();
        follow(ProductChooseShowcaseGallery.class);
        entry.findViewById(R.id.Login_Image).performClick();
        follow(LoginActivity.class);
    }

    @Test
    public void showcaseShowsTheShowcaseProducts() {
        Robolectric.buildActivity(ProductChooseShowcaseGallery.class).setup().get()
                .findViewById(R.id.product_login_showcase_image_id).performClick();
        ProductShowcaseActivity showcase = follow(ProductShowcaseActivity.class);
        AdapterView<?> grid = showcase.findViewById(R.id.showcase_grid);
        // The grid only becomes visible once the showcase products have loaded, so its adapter
        // count is read after that.
        waitFor(() -> grid.getVisibility() == View.VISIBLE);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Green Tea", ((ProductDatum) grid.getAdapter().getItem(1)).getProdName());
    }

    @Test
    public void categoriesLeadToProductsAndDetailsInALanguage() {
        Robolectric.buildActivity(ProductChooseShowcaseGallery.class).setup().get()
                .findViewById(R.id.product_login_Gallery_image_id).performClick();
        tapRow(follow(ProductCatActivity.class), R.id.product_list, 0);
        ProductActivity products = follow(ProductActivity.class);
        // The first product tap starts the detail screen that is followed further down. The list
        // checks in between do not start anything.
        tapRow(products, R.id.product_list, 0);
        assertEquals(3, ((AdapterView<?>) products.findViewById(R.id.product_list)).getCount());
        AdapterView<?> grid = products.findViewById(R.id.product_list);
        // The first cell's view is passed back as the convert view for position 1, as a list does
        // for a cell scrolled away. The image in the reused view must still hold a bitmap.
        View recycled = grid.getAdapter().getView(1, grid.getChildAt(0), grid); // a cell scrolled out shows another product
        assertNotNull(((BitmapDrawable) ((ImageView) recycled.findViewById(R.id.prod_image)).getDrawable()).getBitmap());

        // This is the detail screen started by the product tap above.
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        View layout = detail.findViewById(R.id.prodlayout);
        // The detail layout is hidden until the product loads. The name and amount are read only
        // after it appears.
        waitFor(() -> layout.getVisibility() == View.VISIBLE);
        assertEquals("Amla Juice", text(detail, R.id.product_Name));
        assertEquals("250", text(detail, R.id.productd_amount));
        waitFor(() -> true);
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.prod_image)).getDrawable()).getBitmap());
        // Both section headers are tapped before their contents are read. Each content text joins
        // its lines with a newline followed by a space.
        detail.findViewById(R.id.Introduction).performClick();
        detail.findViewById(R.id.MoreInformation).performClick();
        assertEquals("Juice of fresh amla.\n Rich in vitamin C.", text(detail, R.id.product_contents1));
        assertEquals("Take 20 ml with water daily.\n Shake well before use.", text(detail, R.id.product_contents2));

        ((Spinner) detail.findViewById(R.id.lang_spinner)).setSelection(1);
        waitFor(() -> true);
        // The spinner's second entry picks another language. The go button reloads the contents in
        // that language.
        detail.findViewById(R.id.lang_go_btn).performClick();
        // The wait ends when the first content text has been replaced by the text in the chosen
        // language.
        waitFor(() -> text(detail, R.id.product_contents1).startsWith("ताज़े"));
    }

    @Test
    public void subCategoryLeadsToItsProducts() {
        // The category id and its name are passed the way the category screen would pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSubCatActivity.class)
                .putExtra("prodcat", "1").putExtra("prodcatname", "Food & Beverage");
        // Row 1 is the second sub-category of category 1, and it holds one product.
        tapRow(Robolectric.buildActivity(ProductSubCatActivity.class, intent).setup().get(), R.id.product_subcat_list, 1);
        ProductActivity products = follow(ProductActivity.class);
        AdapterView<?> grid = products.findViewById(R.id.product_list);
        // The grid is hidden until its products load, so the count is read only after it becomes
        // visible.
        waitFor(() -> grid.getVisibility() == View.VISIBLE);
        assertEquals(1, grid.getCount());
        assertEquals("Green Tea", ((ProductDatum) grid.getAdapter().getItem(0)).getProdName());
    }

    @Test
    public void unknownProductShowsTheReasonAndStopsTheSpinner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product", "999");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The backend's reason for the unknown id is shown as a toast.
        waitFor(() -> "Unknown product 999".equals(toast()));
        // On failure the progress bar is hidden and the detail layout stays hidden, so the screen
        // is left empty rather than still loading.
        assertEquals(View.GONE, detail.findViewById(R.id.productdetail_progressBar).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.prodlayout).getVisibility());
    }

    @Test
    public void unknownCategoryShowsTheReasonAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("prodcat", "99");
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // A category the backend does not know closes the product screen. The toast names the
        // requested id.
        waitFor(products::isFinishing);
        assertTrue(toast().contains("99"));
    }
}
