package tea.entity.site;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

/**
 * Starts the cluster's syncing thread (Cluster.sync()) when the web application starts.
 */
@WebListener
public class ClusterListener implements ServletContextListener
{
	public void contextInitialized(ServletContextEvent sce)
	{
		Cluster.sync();
	}

	public void contextDestroyed(ServletContextEvent sce)
	{
	}
}
