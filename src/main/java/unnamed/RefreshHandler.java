package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The video list's pull-to-refresh listener. */
public interface RefreshHandler extends OnRefreshListener {
}
