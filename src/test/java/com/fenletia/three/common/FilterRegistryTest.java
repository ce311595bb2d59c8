package com.fenletia.three.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenletia.three.entitys.FilterEntity;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.viterbi.common.base.VTBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class FilterRegistryTest {
    @Test
    public void eachOfferedKeyMakesItsOwnFilter() {
        List<FilterEntity> list = FilterRegistry.buildFilterList();
        Set<Class<?>> made = new HashSet<>();
        for (FilterEntity entity : list) {
            Class<?> type = FilterRegistry.createFilter(entity.getKey()).getClass();
            assertEquals(Filters.valueOf(entity.getKey()).newInstance().getClass(), type);
            assertTrue(entity.getKey(), made.add(type));
        }
        assertEquals(NoFilter.class, FilterRegistry.createFilter(list.get(0).getKey()).getClass());
    }
}
