/*
 * Home tab with a horizontal row of function shortcuts, a banner carousel and a tab strip over two
 * news lists. initViews wires the list adapter and links the pager to the tabs; initData fills the
 * shortcuts from the view model, observes bannersLiveData and then starts loadBanners. Tapping a
 * shortcut opens the activity class it carries.
 */
package com.evreza.hqcustomer.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.fragment.BaseFragment
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.baselib.widget.BannerHolderCreator
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.HomeTabsBinding
import com.evreza.hqcustomer.data.entity.HomeBannerEntity
import com.evreza.hqcustomer.data.entity.HomePageFunctionItemEntity
import com.evreza.hqcustomer.data.entity.NewsItemEntity

class HomeFragment : BaseFragment<HomeTabsBinding, HomePageViewModel>() {
    /**
     * Lazy because requireContext works only once the fragment is attached; clickFunctionItem is
     * the item tap callback.
     */
    private val functionAdapter by lazy {
        SimpleAdapter<HomePageFunctionItemEntity>(requireContext(), R.layout.item_home_page_function, ::clickFunctionItem)
    }
    private val newsFragment by lazy {
        NewsListFragment.newInstance(NewsItemEntity.NEWS_TYPE_NEWS)
    }
    private val communicateFragment by lazy {
        NewsListFragment.newInstance(NewsItemEntity.NEWS_TYPE_COMMUNICATE)
    }
    /**
     * List order fixes page order: index 0 is the news list and 1 the communicate list, matching
     * tabTitles.
     */
    private val fragments by lazy {
        listOf<Fragment>(newsFragment, communicateFragment)
    }
    private val tabTitles by lazy {
        listOf(getString(R.string.news), getString(R.string.communicate))
    }


    override fun initViews() {
        mBinding.functionList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.functionList.adapter = functionAdapter
        mBinding.vpContent.adapter = HomePagerAdapter()
        mBinding.tabLayout.setupWithViewPager(mBinding.vpContent)
    }

    override fun onFragmentShow() {
        StatusBarUtils.initFragmentTransparent(this, false)
    }

    /**
     * Reapplies the transparent status bar each time the fragment is shown again after being
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onFragmentShow()
        }
    }

    override fun createViewModel(): HomePageViewModel {
        return ViewModelProvider(this).get(HomePageViewModel::class.java)
    }

    override fun initData() {
        functionAdapter.setItems(viewModel.getFunctionItems())
        // Bound to this fragment's lifecycle and registered before loadBanners starts, so each
        // posted list reaches setBanners.
        viewModel.bannersLiveData.observe(this, Observer<List<HomeBannerEntity>> { banners: List<HomeBannerEntity> ->
            setBanners(banners)
        })
        viewModel.loadBanners()
    }

    override fun getLayoutId() = R.layout.fragment_home_page

    /**
     * Items whose clazz is null ignore the tap.
     */
    private fun clickFunctionItem(item: HomePageFunctionItemEntity, position: Int) {
        if (item.clazz != null) {
            ActivityUtils.startActivity(requireContext(), item.clazz)
        }
    }

    /**
     * Replaces the banner pages with the given list, centres the indicator and uses the two
     * drawables for unselected and selected dots.
     */
    private fun setBanners(banners: List<HomeBannerEntity>) {
        mBinding.banner.setPages(BannerHolderCreator<HomeBannerEntity>(), banners)
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .setPageIndicator(intArrayOf(R.drawable.shape_banner_indicator, R.drawable.shape_banner_indicator_selected))
    }

    /**
     * Pages live in childFragmentManager, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * visible news list reach onResume.
     */
    private inner class HomePagerAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Uses the same position as fragments, so both lists must keep equal length.
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
